/*
 * each test fills one IDL struct, inserts it into an Any with its helper and checks every
 * extracted field against the original. The checks run twice, on the Any filled in memory and on
 * the copy that throughStream sends through a full ORB's CDR stream; the event test repeats this
 * for each operationType constant.
 */
package alma.xmlstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

import alma.xmlstore.CursorPackage.QueryResult;
import alma.xmlstore.CursorPackage.QueryResultHelper;
import alma.xmlstore.OperationalPackage.StatusStruct;
import alma.xmlstore.OperationalPackage.StatusStructHelper;

/**
 * each helper puts its struct into an Any and takes it back out, and the Any
 * crosses a full ORB's CDR stream, which marshals it by its TypeCode alone
 */
public class HelpersTest {

	/** writes the Any to a full ORB's stream, reads it back and checks its TypeCode */
	private static Any throughStream(Any any, TypeCode type) {
		// init with arguments gives a full ORB, since the singleton from init() only makes Anys
		// and TypeCodes
		OutputStream out = ORB.init(new String[0], null).create_output_stream();
		out.write_any(any);
		// read_any rebuilds the Any from the TypeCode and value just written to out
		Any read = out.create_input_stream().read_any();
		// a TypeCode changed in transit fails here, before extract reads the value
		assertTrue(read.type().equal(type));
		return read;
	}

	@Test
	public void queryResultRoundTrips() {
		QueryResult result = new QueryResult();
		result.identifier = "uid://X1/X2/X3";
		result.xml = "<ObsProject/>";
		Any any = ORB.init().create_any();
		QueryResultHelper.insert(any, result);
		// throughStream runs once while the array is built, then the same checks run on both Anys
		for (Any each : new Any[] { any, throughStream(any, QueryResultHelper.type()) }) {
			QueryResult got = QueryResultHelper.extract(each);
			assertEquals(result.identifier, got.identifier);
			assertEquals(result.xml, got.xml);
		}
	}

	@Test
	public void statusStructRoundTrips() {
		StatusStruct status = new StatusStruct();
		status.schema = "uid://X0/Xschema/X1";
		status.owner = "astronomer";
		status.locks = "locked";
		// the flags alternate true, false, true, so a swapped flag fails an assertion
		status.deleted = true;
		status.dirty = false;
		status.hidden = true;
		Any any = ORB.init().create_any();
		StatusStructHelper.insert(any, status);
		for (Any each : new Any[] { any, throughStream(any, StatusStructHelper.type()) }) {
			StatusStruct got = StatusStructHelper.extract(each);
			assertEquals(status.schema, got.schema);
			assertEquals(status.owner, got.owner);
			assertEquals(status.locks, got.locks);
			assertEquals(status.deleted, got.deleted);
			assertEquals(status.dirty, got.dirty);
			assertEquals(status.hidden, got.hidden);
		}
	}

	@Test
	public void notificationEventRoundTripsEachOperation() {
		// values() yields all three constants, ordinals 0 to 2, so every position
		// operationTypeHelper writes is covered
		for (operationType operation : operationType.values()) {
			XmlStoreNotificationEvent event = new XmlStoreNotificationEvent();
			event.uid = "uid://X1/X2/X3";
			event.operation = operation;
			Any any = ORB.init().create_any();
			XmlStoreNotificationEventHelper.insert(any, event);
			for (Any each : new Any[] { any, throughStream(any, XmlStoreNotificationEventHelper.type()) }) {
				XmlStoreNotificationEvent got = XmlStoreNotificationEventHelper.extract(each);
				assertEquals(event.uid, got.uid);
				assertEquals(operation, got.operation);
			}
		}
	}
}
