/*
 * Turns an XML configuration document held in a string into the maps and lists the converter
 * reads, returned as an Object array whose layout depends on the requested table. parse sets up a
 * pull parser without namespace handling and moves to the root. parseTables then walks the root's
 * children, hands the child whose tag equals the requested table name to a table-specific reader,
 * and skips every other child with skipElement. Script tables become one map of uppercased script
 * alias to ApduScript per InterfaceID/SvID pair, action tables a list of ActionTable objects, and
 * local configuration, data mapping and default-parameter tables string maps. The readers share
 * the parser cursor: each returns with the parser on the end tag of the element it started on, so
 * the caller's next() resumes at the following sibling.
 */
package com.pelvinex.vac.tc.emvconverter;

import android.util.ArrayMap;
import android.util.Xml;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlReader {


    /**
     * Returns the content of the root child whose tag name equals targetTableName, or null if no
     * child matches. targetTableName must contain one of the keywords ScriptTable, ActionTable,
     * DataMappingTable, LocalConfigParameters or ScriptDefaultParameters to be read at all.
     * Malformed input surfaces as XmlPullParserException or IOException from the parser.
     */
    public Object[] parse(String targetTableName, String xmlInput)
            throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        // With namespace processing off, getName returns the tag as written, prefix included, and
        // every attribute below is looked up with the empty namespace "".
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(new StringReader(xmlInput));
        // nextTag skips leading whitespace and leaves the parser on the root start tag, which
        // parseTables needs because its loop reads the root's children up to the root's end tag.
        parser.nextTag();
        return parseTables(targetTableName, parser);
    }

    /*
     * Parsing the different types of tables
     */
    private static Object[] parseTables(String targetTable, XmlPullParser parser)
            throws XmlPullParserException, IOException {
        // Stays null when no child matches; if several children match, the last one parsed
        // overwrites the earlier results.
        Object[] ob = null;
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();

            // name.equals(targetTable) alone decides the match, and contains only picks the
            // reader. For example, target "ScriptTable" matches <ScriptTable> and takes this
            // branch, while a target with none of the five keywords is never parsed and every
            // child is skipped.
            if (targetTable.contains("ScriptTable") && name.equals(targetTable)) {
                ArrayList<ArrayMap<String, ApduScript>> listToReturn = new ArrayList<ArrayMap<String, ApduScript>>();
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() == XmlPullParser.START_TAG) {
                        // InterfaceID
                        if (parser.getName().equals("InterfaceID")) {
                            String interfaceName = parser.getAttributeValue("",
                                    "Name");
                            while (parser.next() != XmlPullParser.END_TAG) {
                                // SvID
                                if (parser.getEventType() == XmlPullParser.START_TAG) {
                                    if (parser.getName().equals("SvID")) {
                                        String svIdName = parser.getAttributeValue(
                                                "", "Name");
                                        // A fresh map for each SvID keeps scripts of different
                                        // SvIDs apart even when their aliases repeat; the list
                                        // holds these maps in document order.
                                        ArrayMap<String, ApduScript> map = new ArrayMap<String, ApduScript>();
                                        while (parser.next() != XmlPullParser.END_TAG) {
                                            if (parser.getEventType() == XmlPullParser.START_TAG) {
                                                ApduScript apduScript = parseApduScript(
                                                        parser, interfaceName, svIdName);
                                                // Keyed by the uppercased alias, so a second script
                                                // with the same alias in one SvID replaces the
                                                // first.
                                                map.put(apduScript.getScriptAlias(),
                                                        apduScript);
                                            } else {
                                                continue;
                                            }
                                        }
                                        listToReturn.add(map);
                                    }
                                }
                            }
                        }
                    }
                }
                // Copies the list into an Object array with one map per slot, e.g. two
                // InterfaceIDs with one SvID each give a two-element array.
                Object[] obArray = new Object[listToReturn.size()];
                for (int i = 0; i < listToReturn.size(); i++) {
                    obArray[i] = listToReturn.get(i);
                }
                ob = obArray;
            } else if (targetTable.contains("ActionTable") && name.equals(targetTable)) {
                // Here the result is a one-element array holding the whole list, unlike the script
                // case, where each slot is a map.
                ob = parseActionTables(parser);
            } else if (targetTable.contains("DataMappingTable") && name.equals(targetTable)) {
                // Both DataMappingTable and LocalConfigParameters go to parseLocalConfig, which
                // checks targetTable again to choose how to read each entry.
                ob = parseLocalConfig(targetTable, parser);
            } else if (targetTable.contains("LocalConfigParameters") && name.equals(targetTable)) {
                ob = parseLocalConfig(targetTable, parser);
            } else if (targetTable.contains("ScriptDefaultParameters") && name.equals(targetTable)) {
                ob = parseKernelMap(parser);
            } else {
                // skipElement consumes the whole non-matching subtree, so its nested end tags are
                // not mistaken for the root's end tag by the loop above.
                skipElement(parser);
            }
        }
        return ob;
    }

    /*
     * Parsing the Local Config and Data Mapping Tables
     */
    private static Object[] parseLocalConfig(String targetTable, XmlPullParser parser)
            throws XmlPullParserException, IOException {
        // Slot 0 maps each entry's Name to its text, slot 1 maps Name to Source, and slot 2 maps
        // Name to DataType. For LocalConfigParameters only slot 0 is filled, and the other two are
        // returned empty.
        Object[] localConfig = new Object[3];
        ArrayMap<String, String> localConfigMap = new ArrayMap<String, String>();
        ArrayMap<String, String> dataMappingMap = new ArrayMap<String, String>();
        ArrayMap<String, String> dataTypeMap = new ArrayMap<String, String>();

        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            // Text defaults to empty, so an empty element such as <P Name="x"/> still stores key x
            // with "".
            String text = "";
            switch (targetTable) {
                case "LocalConfigParameters":
                    String key = parser.getAttributeValue("", "Name");
                    // If the next event is TEXT, the value is read and nextTag moves to the
                    // entry's end tag. Otherwise next already landed on the end tag of an empty
                    // element. Either way, the outer next() then starts at the following sibling.
                    if (parser.next() == XmlPullParser.TEXT) {
                        text = parser.getText();
                        parser.nextTag();
                    }
                    localConfigMap.put(key, text);
                    break;
                case "DataMappingTable":
                    String dataType = parser.getAttributeValue("", "DataType");
                    String source = parser.getAttributeValue("", "Source");
                    String entryName = parser.getAttributeValue("", "Name");
                    // An absent or empty DataType or Source attribute is left out of its map, so
                    // slots 1 and 2 hold only entries that declared them.
                    if (dataType != null && !dataType.equals("")) {
                        dataTypeMap.put(entryName, dataType);
                    }
                    if (source != null && !source.equals("")) {
                        dataMappingMap.put(entryName, source);
                    }
                    if (parser.next() == XmlPullParser.TEXT) {
                        text = parser.getText();
                        parser.nextTag();
                    }
                    // Every entry goes into slot 0 keyed by Name even when it has no text; a
                    // repeated Name overwrites the earlier value.
                    localConfigMap.put(entryName, text);
                    break;
                default:
                    // Reached only when targetTable equals neither case exactly, e.g. a name that
                    // merely contains a keyword; then every entry is skipped and all three maps
                    // stay empty.
                    skipElement(parser);
                    break;
            }
        }

        localConfig[0] = localConfigMap;
        localConfig[1] = dataMappingMap;
        localConfig[2] = dataTypeMap;
        return localConfig;
    }


    /*
     * Parsing the Contact and Contactless Kernel Map
     */
    private static Object[] parseKernelMap(XmlPullParser parser)
            throws XmlPullParserException, IOException {
        // A single-slot array whose only element maps parameter keys to element text.
        Object[] object = new Object[1];
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            // Every child needs a Name attribute: without one, key is null and key.equals throws
            // NullPointerException.
            String key = parser.getAttributeValue("", "Name");
            if (key.equals("KernelContact")) {
                String svID = parser.getAttributeValue("", "SvID");
                String text = "";
                if (parser.next() == XmlPullParser.TEXT) {
                    text = parser.getText();
                    parser.nextTag();
                }
                // Kernel entries are keyed by Name and SvID joined with a colon, e.g.
                // Name="KernelContactless" SvID="02" gives "KernelContactless:02", so one kernel
                // name can appear once per SvID. A missing SvID gives the suffix "null" through
                // string concatenation.
                map.put(key + ":" + svID, text);
            } else if (key.equals("KernelContactless")) {
                String svID = parser.getAttributeValue("", "SvID");
                String text = "";
                if (parser.next() == XmlPullParser.TEXT) {
                    text = parser.getText();
                    parser.nextTag();
                }
                map.put(key + ":" + svID, text);
            } else {
                String text = "";
                if (parser.next() == XmlPullParser.TEXT) {
                    text = parser.getText();
                    parser.nextTag();
                }
                // Any other parameter is keyed by its Name alone, and a repeated Name keeps only
                // the last text.
                map.put(key, text);
            }
        }
        object[0] = map;
        return object;
    }


    /*
     * Parsing the Action Table
     */
    private static Object[] parseActionTables(XmlPullParser parser) throws XmlPullParserException, IOException {
        // Expects the layout InterfaceID > SvID > action elements; only elements named InterfaceID
        // and SvID open the inner loops.
        ArrayList<ActionTable> actionTableList = new ArrayList<ActionTable>();
        ActionTable actionTable = null;
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                if (parser.getName().equals("InterfaceID")) {
                    String interfaceName = parser.getAttributeValue("", "Name");
                    while (parser.next() != XmlPullParser.END_TAG) {
                        if (parser.getEventType() == XmlPullParser.START_TAG) {
                            if (parser.getName().equals("SvID")) {
                                String svID = parser.getAttributeValue("", "Name");
                                // A new ActionTable is built and listed for each SvID.
                                actionTable = new ActionTable(interfaceName, svID);
                                // Keyed by getActionName of each parsed engine, so a repeated name
                                // within one SvID keeps only the last engine.
                                ArrayMap<Object, Object> tdMap = new ArrayMap<Object, Object>();
                                while (parser.next() != XmlPullParser.END_TAG) {
                                    if (parser.getEventType() == XmlPullParser.START_TAG) {
                                        ActionEngine actionEngine = parseActionEngine(parser);
                                        tdMap.put(actionEngine.getActionName(), actionEngine);
                                    } else {
                                        continue;
                                    }
                                }
                                // The map is attached only after every action of the SvID has been
                                // read, and the table is then appended in document order.
                                actionTable.setMap(tdMap);
                                actionTableList.add(actionTable);
                            }
                        }
                    }
                }
            }
        }
        // Wrapped as a single element so the result fits the Object[] return type shared by the
        // table readers.
        Object[] obArray = new Object[1];
        obArray[0] = actionTableList;
        return obArray;
    }

    /*
     * Parsing the Action Engine
     */
    private static ActionEngine parseActionEngine(XmlPullParser parser)
            throws XmlPullParserException, IOException {
        // Reads one action element's children into the engine. Unknown children are skipped, and a
        // missing child leaves its field unset.
        ActionEngine actionEngine = new ActionEngine();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            String text = "";
            switch (name) {
                case "ActionID":
                    if (parser.next() == XmlPullParser.TEXT) {
                        text = parser.getText();
                        parser.nextTag();
                    }
                    actionEngine.setActionId(text);
                    break;
                case "ActionAlias":
                    if (parser.next() == XmlPullParser.TEXT) {
                        text = parser.getText();
                        parser.nextTag();
                    }
                    // ActionAlias, ScriptAlias and EventList values are uppercased, while
                    // ActionID, ActionType and NotYetAvailable are stored as written.
                    actionEngine.setActionName(text.toUpperCase());
                    break;
                case "ActionType":
                    if (parser.next() == XmlPullParser.TEXT) {
                        text = parser.getText();
                        parser.nextTag();
                    }
                    actionEngine.setActionType(text);
                    break;
                case "NotYetAvailable":
                    if (parser.next() == XmlPullParser.TEXT) {
                        text = parser.getText();
                        parser.nextTag();
                    }
                    // The NotYetAvailable text is what becomes the action value.
                    actionEngine.setActionValue(text);
                    break;
                case "ScriptAlias":
                    if (parser.next() == XmlPullParser.TEXT) {
                        text = parser.getText();
                        parser.nextTag();
                    }
                    actionEngine.setScriptAlias(text.toUpperCase());
                    break;
                case "EventList":
                    if (parser.next() == XmlPullParser.TEXT) {
                        text = parser.getText();
                        parser.nextTag();
                    }
                    actionEngine.setActionLabel(text.toUpperCase());
                    break;
                default:
                    skipElement(parser);
                    break;
            }
        }
        return actionEngine;
    }


    /*
     * Parsing the ApduScript
     */
    private static ApduScript parseApduScript(XmlPullParser parser,
                                              String interfaceName, String svidName) throws XmlPullParserException, IOException {
        // Builds one script from a script element, tagging it with the InterfaceID and SvID names
        // it sits under.
        ApduScript apduScript = new ApduScript(interfaceName, svidName);
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            switch (name) {
                // ScriptID and ScriptOwner are read only to step past their text to the end tag;
                // their values are not stored.
                case "ScriptID":
                    if (parser.next() == XmlPullParser.TEXT) {
                        String text = parser.getText();
                        parser.nextTag();
                    }
                    break;
                case "ScriptAlias":
                    String scriptAlias = "";
                    if (parser.next() == XmlPullParser.TEXT) {
                        scriptAlias = parser.getText();
                        parser.nextTag();
                    }
                    // Uppercased, so these aliases share one case with the ScriptAlias values read
                    // by parseActionEngine.
                    apduScript.setScriptAlias(scriptAlias.toUpperCase());
                    break;
                case "ScriptOwner":
                    if (parser.next() == XmlPullParser.TEXT) {
                        String text = parser.getText();
                        parser.nextTag();
                    }
                    break;
                case "Operation":
                    // An Operation with more than one attribute is taken as a full command, and
                    // its CLA, INS, P1, P2, DATA, LE, SW, ScriptInput and ScriptOutput attributes
                    // are copied, each null where absent. With one attribute or none, only Name is
                    // set, e.g. <Operation Name="X"/> sets just the operation.
                    if (parser.getAttributeCount() > 1) {
                        apduScript.setOperation(parser.getAttributeValue("", "Name"));
                        apduScript.setCLA(parser.getAttributeValue("", "CLA"));
                        apduScript.setINS(parser.getAttributeValue("", "INS"));
                        apduScript.setP1(parser.getAttributeValue("", "P1"));
                        apduScript.setP2(parser.getAttributeValue("", "P2"));
                        apduScript.setDATA(parser.getAttributeValue("", "DATA"));
                        apduScript.setLE(parser.getAttributeValue("", "LE"));
                        apduScript.setSW(parser.getAttributeValue("", "SW"));
                        // setHasDependancy is called only in this branch with more than one
                        // attribute.
                        apduScript.setHasDependancy();
                        apduScript.setScriptInput(parser.getAttributeValue("", "ScriptInput"));
                        apduScript.setScriptOutput(parser.getAttributeValue("", "ScriptOutput"));
                    } else {
                        apduScript.setOperation(parser.getAttributeValue("", "Name"));
                    }
                    // Any text inside Operation is discarded; reading it only moves the parser to
                    // the end tag.
                    if (parser.next() == XmlPullParser.TEXT) {
                        String text = parser.getText();
                        parser.nextTag();
                    }
                    break;
                case "Positive":
                    String posAction = "";
                    if (parser.next() == XmlPullParser.TEXT) {
                        posAction = parser.getText();
                        parser.nextTag();
                    }
                    // Positive, Negative and Exception texts are uppercased before they are
                    // stored, and an empty element stores "".
                    apduScript.setPos_action(posAction.toUpperCase());
                    break;
                case "Negative":
                    String negAction = "";
                    if (parser.next() == XmlPullParser.TEXT) {
                        negAction = parser.getText();
                        parser.nextTag();
                    }
                    apduScript.setNeg_action(negAction.toUpperCase());
                    break;
                case "Exception":
                    String exAction = "";
                    if (parser.next() == XmlPullParser.TEXT) {
                        exAction = parser.getText();
                        parser.nextTag();
                    }
                    apduScript.setException_action(exAction.toUpperCase());
                    break;
                default:
                    skipElement(parser);
                    break;
            }
        }
        return apduScript;
    }


    /**
     * Consumes the current element and all its descendants, leaving the parser on that element's
     * end tag so the caller's next call moves to the following sibling.
     */
    private static void skipElement(XmlPullParser parser)
            throws XmlPullParserException, IOException {
        // Must be called on a start tag, since anywhere else the depth count would be off;
        // otherwise it throws IllegalStateException.
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        // Depth counts open tags starting from the current one. For <a><b/></a>: start at 1, <b>
        // gives 2, </b> gives 1, and </a> gives 0, so the loop stops on </a>.
        int depth = 1;
        while (depth != 0) {
            // Text and other non-tag events leave depth unchanged.
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }


}
