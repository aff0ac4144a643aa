/*
 * SAX handler that captures the text of the accessToken, guid and refreshToken elements from the
 * login verification reply. ShunWangLoginListener reads them through the getters once parsing
 * ends. currentElement tracks the open element, so characters() knows which field the text belongs
 * to.
 */
package cn.draritro.commonsdk.channel;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class ShunWangLoginXmlHandler extends DefaultHandler {
	final ShunWangPlatform platform;
	private String currentElement;
	private String returnSign;
	private String resultMsg;
	private String accessToken;
	private String refreshToken;
	private String guid;

	ShunWangLoginXmlHandler(ShunWangPlatform shunWangPlatform) {
		super();
		this.platform = shunWangPlatform;
	}

	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
	}

	@Override
	public void startElement(String uri, String localName, String name,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, name, attributes);
		// A parser that is not namespace-aware leaves localName empty, so the qualified name is
		// used instead.
		if (localName == null || localName.length() == 0) {
			localName = name;
		}
		if (localName.equals("Result")) {
			resultMsg = attributes.getValue("msg");
			if (resultMsg != null) {

			}
			returnSign = attributes.getValue("returnSign");
			if (returnSign != null) {

			}

		}
		currentElement = localName;

	}

	public void characters(char ch[], int start, int length)
			throws SAXException {
		super.characters(ch, start, length);

		// Text inside any other element is ignored.
		if (currentElement.equals("accessToken")) {
			accessToken = new String(ch, start, length);
		} else if (currentElement.equals("guid")) {
			guid = new String(ch, start, length);
		} else if (currentElement.equals("refreshToken")) {
			refreshToken = new String(ch, start, length);
		}
	}

	@Override
	public void endElement(String uri, String localName, String name)
			throws SAXException {
		super.endElement(uri, localName, name);
		// Clearing the element here stops whitespace between tags from overwriting a captured
		// value.
		currentElement = "";
	}

	public String getAccessToken() {
		return accessToken;
	}

	public String getGuid() {
		return guid;
	}

	public String getRefreshToken() {
		return refreshToken;
	}
}
