/*
 * Declares a public class in the model package with no members beyond the implicit no-argument
 * constructor.
 */
package com.pelvinex.vac.tc.emvconverter.model;

public class KDIL {
}
