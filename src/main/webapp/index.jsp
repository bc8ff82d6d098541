<%@ taglib uri="http://cj.com/wtai" prefix="wtai" %>
<html><body><ul>
<li>phone: <wtai:phone number="5551234">Call us</wtai:phone></li>
<li>phone, empty: <wtai:phone number="5551234"/></li>
<li>phone, blank body: <wtai:phone number="5551234"> </wtai:phone></li>
<li>phone, cond="false": <wtai:phone number="5551234" cond="false">Call us</wtai:phone></li>
<li>addressBook: <wtai:addressBook number="5551234">Ann</wtai:addressBook></li>
<li>addressBook, empty: <wtai:addressBook number="5551234"/></li>
<li>addressBook, blank body: <wtai:addressBook number="5551234"> </wtai:addressBook></li>
<li>addressBook, cond="false": <wtai:addressBook number="5551234" cond="false">Ann</wtai:addressBook></li>
</ul></body></html>
