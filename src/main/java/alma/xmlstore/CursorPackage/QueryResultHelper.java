package alma.xmlstore.CursorPackage;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

/**
 * helper for the QueryResult struct
 */
public abstract class QueryResultHelper {

/**
 * volatile so the double-checked lock in type() never hands another thread a TypeCode reference
 * before it is fully built.
 */
private volatile static TypeCode _type = null;
    /** returns the typecode of the struct
     * @return TypeCode of the struct 
     */
    public static TypeCode type() 
	{
		if (_type == null) {
			synchronized (QueryResultHelper.class) {
				// Checked again under the lock so a thread that waited here does not build a
				// second TypeCode.
				if (_type == null)
					_type =
						ORB.init().create_struct_tc(id(), "QueryResult", new StructMember[]
							{ 
							  new StructMember("identifier", identifierFactory(), null),
						      new StructMember("xml", xmlFactory(), null)
					    	});

			}
		}
    	
		return _type;  
	}
	private static TypeCode identifierFactory() {
		// identifier is typed as the URI alias of an unbounded string (bound 0), so its TypeCode
		// carries the URI repository id instead of a plain string.
		return ORB.init().create_alias_tc(alma.xmlstore.URIHelper.id(), "URI", ORB.init().create_string_tc(0));
	}

	private static TypeCode xmlFactory() {
		return ORB.init().create_string_tc(0);
	}
	/** inserts a struct into an any
	  * @param any the any to insert struct into
     * @param s the struct to insert into the any
     */
    public static void insert(org.omg.CORBA.Any any, QueryResult s) {
    	any.type(type());
        write(any.create_output_stream(), s);
    }

    /** extracts a struct from an any
	 * @param any
	 *            the any to extract struct from
	 * @return a struct extracted from the any
	 */
    public static QueryResult extract(org.omg.CORBA.Any any) {
    	org.omg.CORBA.portable.InputStream in = any.create_input_stream();
		try {
			return QueryResultHelper.read(in);
		} finally {
			try {
				in.close();
			} catch (java.io.IOException e) {
				throw new RuntimeException("Unexpected exception " + e.toString());
			}
		}
    }
 
    /** returns id of the struct
	 * @return a String containing id of the struct
	 */
	public static String id() {
		return "IDL:alma/xmlstore/Cursor/QueryResult:1.0";
	}
 
    /** reads an instance of the struct from the stream
     * @param in the stream to read struct from
     */
    public static QueryResult read(org.omg.CORBA.portable.InputStream in) 
	{
    	// Fields are read in the order write() emits them and type() lists them; the encoding is
    	// positional, so changing one side alone breaks decoding.
    	QueryResult result = new QueryResult();
		result.identifier = in.read_string();
		result.xml = in.read_string();
		return result;
    }
 
    /** writes the struct to the stream
     * @param s the struct to be written to the stream
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, QueryResult s) 
	{
    	out.write_string(s.identifier);
		out.write_string(s.xml);
    }
}
