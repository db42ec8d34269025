package alma.xmlstore.OperationalPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

/**
 * helper for the StatusStruct struct with the members
 * schema, owner, locks, deleted, dirty and hidden
 */
public abstract class StatusStructHelper 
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
			synchronized (StatusStructHelper.class) 
			{
			    // This member order fixes the wire layout: three strings, then deleted, dirty and
			    // hidden as booleans. read() and write() follow this order, not the order the
			    // factory methods are declared in.
			    if (_type == null) // double check
				_type = ORB.init().create_struct_tc(	id(), "StatusStruct",
					new StructMember[] 
				{
					new StructMember("schema", schemaFactory(), null), 					
					new StructMember("owner", ownerFactory(), null), 					
					new StructMember("locks", locksFactory(), null), 					
					new StructMember("deleted", deletedFactory(), null), 					
					new StructMember("dirty", dirtyFactory(), null), 					
					new StructMember("hidden", hiddenFactory(), null) }
					);
			}
		return _type;
	}
	private static TypeCode schemaFactory() {
		// schema is the URI alias of an unbounded string, unlike owner and locks, which are plain
		// unbounded strings.
		return ORB.init().create_alias_tc(alma.xmlstore.URIHelper.id(), "URI", ORB.init().create_string_tc(0));
	}

	private static TypeCode ownerFactory() {
		return ORB.init().create_string_tc(0);
	}

	private static TypeCode dirtyFactory() {
		return ORB.init().get_primitive_tc(TCKind.tk_boolean);
	}

	private static TypeCode deletedFactory() {
		return ORB.init().get_primitive_tc(TCKind.tk_boolean);
	}

	private static TypeCode hiddenFactory() {
		return ORB.init().get_primitive_tc(TCKind.tk_boolean);
	}

	private static TypeCode locksFactory() {
		return ORB.init().create_string_tc(0);
	}

	/** inserts a struct into an any
	 * @param any
	 *            the any to insert struct into
	 * @param s
	 *            the struct to insert into the any
	 */
	public static void insert(Any any, StatusStruct s) 
	{
		any.type(type());
		write(any.create_output_stream(), s);
	}
	/** extracts a struct from an any
	 * @param any
	 *            the any to extract struct from
	 * @return a struct extracted from the any
	 */
	public static StatusStruct extract(Any any) 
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
				// If read() threw, an IOException from close() replaces that exception, because a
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
		return "IDL:alma/xmlstore/Operational/StatusStruct:1.0";
	}

	/** reads an instance of the struct from the stream
	 * @param in
	 *            the stream to read struct from
	 */
	public static StatusStruct read(final org.omg.CORBA.portable.InputStream in) 
	{
		// The three booleans share one type, so swapping any two here or in write() still decodes
		// without error but puts values in the wrong fields.
		StatusStruct result = new StatusStruct();
		result.schema = in.read_string();
		result.owner = in.read_string();
		result.locks = in.read_string();
		result.deleted = in.read_boolean();
		result.dirty = in.read_boolean();
		result.hidden = in.read_boolean();
		return result;
	}

	/** writes the struct to the stream
	 * @param s
	 *            the struct to be written to the stream
	 */
	public static void write(final OutputStream out,
			final StatusStruct s) {
		out.write_string(s.schema);
		out.write_string(s.owner);
		out.write_string(s.locks);
		out.write_boolean(s.deleted);
		out.write_boolean(s.dirty);
		out.write_boolean(s.hidden);
	}
}
