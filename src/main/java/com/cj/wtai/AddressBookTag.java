package com.cj.wtai;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

/// WTAI library call to go to WTAI Address book 
public class AddressBookTag extends BodyTagSupport{
	 // telephone number
   private String number = null ;
	private String  sBody = null;
   private boolean cond  = true;
   /*
   setCond()
   */
   public void setCond(boolean b)
   {
      cond = b;
   }
   /*
   getCond()
   */
   public boolean getCond()
   {
      return cond;
   }
	/*
	setNumber()
	*/
	
	public void setNumber(String tel)
	{
		number = tel;
	} 
	/*
	getNumber()
	*/
	public String getNumber()
	{
		return number;
	}
	/*
	 * doAfterBody
	 */ 
	public int  doAfterBody() throws JspException
	{
		 BodyContent body = getBodyContent();
		 if (body != null)
		 {
		 	sBody = body.getString();
		 	sBody = sBody.trim();
		 	// A body of only whitespace counts as absent, so doEndTag falls back to the number.
		 	if (sBody.length() == 0 ) 
		 		sBody = null;
		 	body.clearBody();
		 }

		 // SKIP_BODY means the body is evaluated once and its text is captured exactly once.
		 return SKIP_BODY;
	}
	/*
	doEndTag
	*/
	public int doEndTag() throws JspException
	{
		if (cond )
		{
			StringBuffer b = new StringBuffer("<a href=\"wtai://wp/ap;");
			b.append(number);
			b.append(";");
			if ( sBody == null)
				b.append(number);
			else 
				b.append(sBody);
			b.append("\">");
			if ( sBody == null)
					b.append(number);
			else 
				b.append(sBody);
			b.append("</a>");
			try 
			{
				pageContext.getOut().write(b.toString());
			}
			catch ( Exception e)
			{
				// Only the cause's text goes into the message; the exception itself is not
				// chained.
				throw new JspException ("Could not write data " + e.toString());
			}
		}
		// The reset runs even when cond is false, so values never carry over to the next tag use.
		dropData();
		return EVAL_PAGE;
	}
	/*
	 * release ()
	 */
	 public void release()
	 {
	 	dropData();
	 }
	/*
	 * dropData
	 */
	 private void dropData()
	 {
	 	number = null;
	 	sBody  = null;
	 	cond   = true;
	 }
}
