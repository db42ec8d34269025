package alma.xmlstore;

/**
 * helper for the URI string typedef
 */
public abstract class URIHelper {

	/** returns id of the typedef
	 * @return a String containing id of the typedef
	 */
	public static String id() {
		// CORBA matches types by this exact string, name and version alike.
		return "IDL:alma/xmlstore/URI:1.0";
	}
}
