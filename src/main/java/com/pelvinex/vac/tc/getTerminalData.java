package com.pelvinex.vac.tc;

import com.pelvinex.vac.tc.emvconverter.CAL;

/**
 * Looks up the class of VACThinClient's delegate: the engine that runs the card dialogue.
 */
final class getTerminalData {

    private getTerminalData() {
    }

    /**
     * The arguments are ignored; every call returns the CAL class.
     */
    static Object ContactlessConfiguration(int offset, char key, int length) {
        return CAL.class;
    }
}
