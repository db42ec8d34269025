package alma.xmlstore;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

/** helper for the XmlStoreNotificationEvent struct
 */
public abstract class XmlStoreNotificationEventHelper 
{
	/**
	 * volatile so the double-checked lock in type() never publishes a partly built TypeCode to
	 * another thread.
	 */
	private volatile static TypeCode _type = null;
	
	/** returns the typecode of the struct
	 * @return TypeCode of the struct
	 */
	public static TypeCode type() 
	{
		if (_type == null) // protect null pointer
			synchronized (XmlStoreNotificationEventHelper.class) 
			{
			    if (_type == null) // double check
				_type = ORB.init().create_struct_tc(	id(), "XmlStoreNotificationEvent",
					new StructMember[] 
				{
					new StructMember("uid", uidFactory(), null), 					
					new StructMember(  "operation", operationFactory(),null) }
					);
			}
		return _type;
	}
	private static TypeCode uidFactory() {
		return ORB.init().create_string_tc(0);
	}

	private static TypeCode operationFactory() {
		// Enum labels are identified by position, so STORED_XML is 0, UPDATED_XML 1 and
		// DELETED_XML 2. Keep this list in the order of operationType's values.
		return ORB.init().create_enum_tc(alma.xmlstore.operationTypeHelper.id(), "operationType", new String[] {"STORED_XML", "UPDATED_XML", "DELETED_XML"});
	}

	/** inserts a struct into an any
	 * @param any
	 *            the any to insert struct into
	 * @param s
	 *            the struct to insert into the any
	 */
	public static void insert(Any any, XmlStoreNotificationEvent s) 
	{
		any.type(type());
		write(any.create_output_stream(), s);
	}
	/** extracts a struct from an any
	 * @param any
	 *            the any to extract struct from
	 * @return a struct extracted from the any
	 */
	public static XmlStoreNotificationEvent extract(Any any) 
	{
		final org.omg.CORBA.portable.InputStream in = any.create_input_stream();
		try 
		{
			return read(in);
		} 
		finally 
		{
			try 
			{
				// An IOException from close() replaces any exception thrown by read(), since a
				// throw in finally supersedes the pending one.
				in.close();
			} 
			catch (java.io.IOException e) 
			{
				throw new RuntimeException("Unexpected exception " + e.toString());
			}
		}
	}
	/** returns id of the struct
	 * @return a String containing id of the struct
	 */
	public static String id() {
		return "IDL:alma/xmlstore/XmlStoreNotificationEvent:1.0";
	}

	/** reads an instance of the struct from the stream
	 * @param in
	 *            the stream to read struct from
	 */
	public static XmlStoreNotificationEvent read(final org.omg.CORBA.portable.InputStream in) 
	{
		XmlStoreNotificationEvent result = new XmlStoreNotificationEvent();
		result.uid = in.read_string();
		// operation must follow uid, matching the member order in type() and the order in write().
		result.operation = alma.xmlstore.operationTypeHelper.read(in);
		return result;
	}

	/** writes the struct to the stream
	 * @param s
	 *            the struct to be written to the stream
	 */
	public static void write(final OutputStream out,
			final XmlStoreNotificationEvent s) {
		out.write_string(s.uid);
		alma.xmlstore.operationTypeHelper.write(out, s.operation);
	}
}
