package alma.xmlstore.CursorPackage;

/**
 * a cursor's query result: the identifier URI and the xml
 */
public final class QueryResult {
	/**
	 * Both fields start null until assigned.
	 */
	public String identifier;
	public String xml;
}
