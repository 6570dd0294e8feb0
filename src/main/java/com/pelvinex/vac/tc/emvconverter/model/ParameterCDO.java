/*
 * Declares an empty public class holding no state or behaviour.
 */
package com.pelvinex.vac.tc.emvconverter.model;

public class ParameterCDO {

}
