// Example caller: puts each of the store's IDL structs into a CORBA Any and takes it back out.
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

import alma.xmlstore.XmlStoreNotificationEvent;
import alma.xmlstore.XmlStoreNotificationEventHelper;
import alma.xmlstore.operationType;
import alma.xmlstore.CursorPackage.QueryResult;
import alma.xmlstore.CursorPackage.QueryResultHelper;
import alma.xmlstore.OperationalPackage.StatusStruct;
import alma.xmlstore.OperationalPackage.StatusStructHelper;

public class XmlStoreExample {
	public static void main(String[] args) {
		// the no-argument init returns the singleton ORB, which serves here only as a factory for
		// the Any values
		ORB orb = ORB.init();

		// the struct has only the default constructor, so its fields stay null until they are set
		// by hand before insert
		QueryResult result = new QueryResult();
		result.identifier = "uid://X1/X2/X3";
		result.xml = "<ObsProject/>";
		Any any = orb.create_any();
		// insert and then extract on the same Any shows the round trip without any stream or
		// remote call
		QueryResultHelper.insert(any, result);
		QueryResult gotResult = QueryResultHelper.extract(any);
		System.out.println("QueryResult: identifier=" + gotResult.identifier + " xml=" + gotResult.xml);

		StatusStruct status = new StatusStruct();
		status.schema = "uid://X0/Xschema/X1";
		status.owner = "astronomer";
		status.locks = "none";
		// the three flags get mixed values, false, true, false, so a swapped or lost flag would
		// show in the printout
		status.deleted = false;
		status.dirty = true;
		status.hidden = false;
		any = orb.create_any();
		StatusStructHelper.insert(any, status);
		StatusStruct gotStatus = StatusStructHelper.extract(any);
		System.out.println("StatusStruct: schema=" + gotStatus.schema + " owner=" + gotStatus.owner
				+ " locks=" + gotStatus.locks + " deleted=" + gotStatus.deleted
				+ " dirty=" + gotStatus.dirty + " hidden=" + gotStatus.hidden);

		XmlStoreNotificationEvent event = new XmlStoreNotificationEvent();
		event.uid = "uid://X1/X2/X3";
		// UPDATED_XML is the second constant, so operationTypeHelper would write it as the long 1
		event.operation = operationType.UPDATED_XML;
		any = orb.create_any();
		XmlStoreNotificationEventHelper.insert(any, event);
		XmlStoreNotificationEvent gotEvent = XmlStoreNotificationEventHelper.extract(any);
		// the enum prints by its name, here UPDATED_XML
		System.out.println("XmlStoreNotificationEvent: uid=" + gotEvent.uid + " operation=" + gotEvent.operation);
	}
}
