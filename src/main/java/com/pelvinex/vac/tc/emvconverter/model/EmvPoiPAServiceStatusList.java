/*
 * Declares a public model class that has no fields, constructors or methods.
 */
package com.pelvinex.vac.tc.emvconverter.model;

public class EmvPoiPAServiceStatusList {
}
