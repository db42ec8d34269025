package alma.xmlstore;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * helper for the operationType enum, carried as its position
 */
public abstract class operationTypeHelper {

	/** returns id of the enum
	 * @return a String containing id of the enum
	 */
	public static String id() {
		return "IDL:alma/xmlstore/operationType:1.0";
	}

	/** reads an instance of the enum from the stream
	 * @param in the stream to read the enum from
	 */
	public static operationType read(InputStream in) {
		// The long is used as an index; anything outside 0 to 2 throws
		// ArrayIndexOutOfBoundsException.
		return operationType.values()[in.read_long()];
	}

	/** writes the enum to the stream
	 * @param out the stream to write the enum to
	 * @param value the enum to be written to the stream
	 */
	public static void write(OutputStream out, operationType value) {
		// The position follows declaration order, so DELETED_XML is written as 2.
		out.write_long(value.ordinal());
	}
}
