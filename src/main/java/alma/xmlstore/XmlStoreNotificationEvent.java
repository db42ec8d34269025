package alma.xmlstore;

/**
 * a store notification: the uid of the document and what was done to it
 */
public final class XmlStoreNotificationEvent {
	/**
	 * Both fields start null; operation travels as its enum position.
	 */
	public String uid;
	public operationType operation;
}
