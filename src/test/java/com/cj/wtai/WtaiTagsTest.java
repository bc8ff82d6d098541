/*
 * Starts one embedded Tomcat for the whole class, fetches the root page once into a shared string,
 * and has each test look for exact list items in it. The tests only read that string, so they rely
 * on start having finished first.
 */
package com.cj.wtai;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.util.Scanner;

import org.apache.catalina.startup.Tomcat;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/// Serves src/main/webapp in embedded Tomcat and reads what the tags write on index.jsp
public class WtaiTagsTest {
	private static Tomcat tomcat;
	private static String page;

	@BeforeClass
	public static void start() throws Exception
	{
		tomcat = new Tomcat();
		tomcat.setBaseDir("target/tomcat");
		// Port 0 lets the system pick a free port, so the real port has to be read back after
		// start.
		tomcat.setPort(0);
		// Calling getConnector before start creates the connector, so the server has a port to
		// listen on.
		tomcat.getConnector();
		tomcat.addWebapp("", new File("src/main/webapp").getAbsolutePath());
		tomcat.start();
		URL url = new URL("http://localhost:" + tomcat.getConnector().getLocalPort() + "/");
		try (Scanner s = new Scanner(url.openStream(), "UTF-8"))
		{
			// The \A delimiter matches only at the start of input, so next returns the whole body
			// as one token.
			page = s.useDelimiter("\\A").next();
		}
	}

	@AfterClass
	public static void stop() throws Exception
	{
		tomcat.stop();
		tomcat.destroy();
	}

	private static void assertLine(String line)
	{
		// Wrapping the line in li tags makes the match cover the whole item, so the cond="false"
		// cases assert that nothing follows the label.
		assertTrue(line + " not in:\n" + page, page.contains("<li>" + line + "</li>"));
	}

	@Test
	public void phone()
	{
		assertLine("phone: <a href=\"wtai://wp/mc;5551234\">Call us</a>");
		assertLine("phone, blank body: <a href=\"wtai://wp/mc;5551234\">5551234</a>");
		assertLine("phone, empty: <a href=\"wtai://wp/mc;5551234\">5551234</a>");
		assertLine("phone, cond=\"false\": ");
	}

	@Test
	public void addressBook()
	{
		assertLine("addressBook: <a href=\"wtai://wp/ap;5551234;Ann\">Ann</a>");
		assertLine("addressBook, blank body: <a href=\"wtai://wp/ap;5551234;5551234\">5551234</a>");
		assertLine("addressBook, empty: <a href=\"wtai://wp/ap;5551234;5551234\">5551234</a>");
		assertLine("addressBook, cond=\"false\": ");
	}
}
