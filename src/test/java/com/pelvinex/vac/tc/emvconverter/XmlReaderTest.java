package com.pelvinex.vac.tc.emvconverter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XmlReaderTest {
    /**
     * Held on one line, with no whitespace between elements.
     */
    private static final String XML = "<?xml version=\"1.0\"?><Config>"
            + "<ScriptTable><InterfaceID Name=\"Contactless\"><SvID Name=\"A\">"
            + "<Script><ScriptID>1</ScriptID><ScriptAlias>se.gpo</ScriptAlias><ScriptOwner>x</ScriptOwner>"
            + "<Operation Name=\"APDU\" CLA=\"80\" INS=\"A8\" P1=\"00\" P2=\"00\" DATA=\"[LV.PDOL]\" LE=\"00\" SW=\"[0X9000, 0X6985]\"/>"
            + "<Positive>se.next</Positive><Negative>action.fail</Negative><Exception>action.lost</Exception></Script>"
            + "<Script><ScriptAlias>se.next</ScriptAlias><Operation Name=\"NEXT_RECORD\"/></Script>"
            + "</SvID></InterfaceID></ScriptTable>"
            + "<ActionTable><InterfaceID Name=\"Contact\"><SvID Name=\"B\"><Action><ActionID>7</ActionID>"
            + "<ActionAlias>action.fail</ActionAlias><ActionType>Outcome</ActionType><NotYetAvailable>TERMINATED</NotYetAvailable>"
            + "<ScriptAlias>se.gpo</ScriptAlias><EventList>e1</EventList><Unknown><x/></Unknown></Action></SvID><SvID Name=\"C\"/></InterfaceID></ActionTable>"
            + "<DataMappingTable><Data Name=\"9F6C\" Source=\"Card\" DataType=\"B\">paymentsystem.card.CTQIndicatorList</Data>"
            + "<Data Name=\"9F66\">paymentsystem.tx.$.TTQ</Data></DataMappingTable>"
            + "<LocalConfigParameters><Parameter Name=\"A\">1</Parameter><Parameter Name=\"B\"/></LocalConfigParameters>"
            + "<ScriptDefaultParameters><Parameter Name=\"KernelContactless\" SvID=\"3\">K3</Parameter>"
            + "<Parameter Name=\"Timeout\">500</Parameter></ScriptDefaultParameters>"
            + "</Config>";

    private final XmlReader reader = new XmlReader();

    @Test
    @SuppressWarnings("unchecked")
    public void readsEveryTable() throws Exception {
        // Each table kind comes back as an array. Scripts fill one map keyed by alias.
        Object[] scriptTables = reader.parse(Constants.XML_SCRIPTS, XML);
        assertEquals(1, scriptTables.length);
        ArrayMap<String, ApduScript> scripts = (ArrayMap<String, ApduScript>) scriptTables[0];
        assertEquals(2, scripts.size());
        // Aliases are upper-cased as keys, and so are the Positive, Negative and Exception
        // targets.
        ApduScript gpo = scripts.get("SE.GPO");
        assertEquals("Contactless", gpo.getInterfaceID());
        assertEquals("A", gpo.getSvID());
        assertEquals("A8", gpo.getINS());
        assertEquals("[LV.PDOL]", gpo.getDATA());
        // The brackets and 0X prefixes are dropped from the status words.
        assertArrayEquals(new String[]{"9000", "6985"}, gpo.getSW());
        assertTrue(gpo.getHasDependancy());
        assertEquals("SE.NEXT", gpo.getPos_action());
        assertEquals("ACTION.FAIL", gpo.getNeg_action());
        assertEquals("ACTION.LOST", gpo.getException_action());
        // A script with no ScriptID and no attributes besides its name is still read.
        assertEquals("NEXT_RECORD", scripts.get("SE.NEXT").getOperation());

        ArrayList<ActionTable> actionTables = (ArrayList<ActionTable>) reader.parse(Constants.XML_ACTIONS, XML)[0];
        // Each SvID gives its own table, including the empty C.
        assertEquals(2, actionTables.size());
        assertEquals(3, actionTables.get(0).getInterfaceID());
        assertEquals("B", actionTables.get(0).getSvID());
        assertEquals("C", actionTables.get(1).getSvID());
        ActionEngine action = (ActionEngine) actionTables.get(0).getMap().get("ACTION.FAIL");
        assertEquals("7", action.getActionID());
        assertEquals("ACTION.FAIL", action.getActionName());
        assertEquals("Outcome", action.getActionType());
        // The value comes from NotYetAvailable, and the Unknown element is ignored.
        assertEquals("TERMINATED", action.getActionValue());
        assertEquals("SE.GPO", action.getScriptAlias());
        // EventList becomes the label, upper-cased.
        assertEquals("E1", action.getActionLabel());

        Object[] mapping = reader.parse(Constants.XML_DATAMAPS, XML);
        // The name map holds every entry. The source and type maps hold only the entries that
        // carry those attributes.
        assertEquals(Map.of("9F6C", "paymentsystem.card.CTQIndicatorList", "9F66", "paymentsystem.tx.$.TTQ"), mapping[0]);
        assertEquals(Map.of("9F6C", "Card"), mapping[1]);
        assertEquals(Map.of("9F6C", "B"), mapping[2]);

        // An empty parameter reads as an empty string.
        assertEquals(Map.of("A", "1", "B", ""), reader.parse(Constants.XML_LOCALCONFIGS, XML)[0]);
        // An SvID attribute is appended to the name after a colon.
        assertEquals(Map.of("KernelContactless:3", "K3", "Timeout", "500"), reader.parse(Constants.XML_SCRIPTDEFAULTS, XML)[0]);
        // A table name that is not known gives null.
        assertNull(reader.parse("OtherTable", XML));
    }
}
