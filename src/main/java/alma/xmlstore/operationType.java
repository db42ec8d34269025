package alma.xmlstore;

/**
 * what was done to a document in the store, in the order of its IDL enum
 */
public enum operationType {
	/**
	 * Positions 0, 1, 2 are the wire values; reordering changes them.
	 */
	STORED_XML, UPDATED_XML, DELETED_XML
}
