package alma.xmlstore.OperationalPackage;

/**
 * a document's status: schema URI, owner, locks, deleted, dirty and hidden
 */
public final class StatusStruct {
	/**
	 * Strings start null and booleans false until assigned.
	 */
	public String schema;
	public String owner;
	public String locks;
	public boolean deleted;
	public boolean dirty;
	public boolean hidden;
}
