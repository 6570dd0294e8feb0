package com.pelvinex.app.ttpkernel;

import com.pelvinex.stubs.ContactlessCard;
import com.pelvinex.vac.tc.emvconverter.Utils;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The caller's part: start the kernel, set the terminal data and run one transaction with the
 * stand-in card. Run it with: mvn -q test -Dtest=ContactlessExample
 */
@RunWith(RobolectricTestRunner.class)
public class ContactlessExample {

    @Test
    public void runOneTransaction() {
        ContactlessKernel kernel = ContactlessKernel.getInstance(RuntimeEnvironment.getApplication());

        // amount 15.00 and the rest of the terminal data; a Visa card that needs no CVM
        ContactlessConfiguration.getInstance().setTerminalData(TransactionFixtures.terminalData());
        // With CTQ 0000 the tests complete this card with no CVM.
        ContactlessCard card = TransactionFixtures.visaCard("0000");

        ContactlessResult result = kernel.performTransaction(card, ContactlessConfiguration.getInstance());

        System.out.println("Outcome: " + result.getFinalOutcome());
        // Data entries are whole TLVs, so this prints DF03011F, not 1F.
        byte[] cvm = result.getData().get("DF03");
        System.out.println("CVM (DF03): " + Utils.getHexString(cvm));
        // Internal tags such as 9F10 and 5F24 are not in getData and do not print.
        for (Map.Entry<String, byte[]> entry : result.getData().entrySet()) {
            System.out.println("  " + entry.getKey() + " = " + Utils.getHexString(entry.getValue()));
        }
    }
}
