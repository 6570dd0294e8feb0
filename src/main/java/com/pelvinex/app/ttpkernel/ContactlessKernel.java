/*
 * Runs one contactless card transaction by handing terminal data to the VACThinClient engine, then
 * turning what the engine leaves in the Transaction into a ContactlessResult. performTransaction
 * reads the shared ContactlessConfiguration map and builds a Transaction with the amount, the type
 * and an NfcEmvReader, then calls startTransaction. During that call, card exchanges pass through
 * NfcEmvReader to the caller's NfcTransceiver, and each command and response is logged into the
 * shared result. Afterwards, the engine's CVM and final status strings are mapped to enum values
 * through two static tables. The kernel is a lazily created singleton whose first
 * getInstance(Context) call initialises the engine; the context, the result and the tables are
 * static state shared by all calls.
 */
package com.pelvinex.app.ttpkernel;

import android.app.Activity;
import android.content.Context;
import android.util.ArrayMap;

import com.pelvinex.vac.tc.VACThinClient;
import com.pelvinex.vac.tc.emvconverter.Constants;
import com.pelvinex.vac.tc.emvconverter.EmvReader;
import com.pelvinex.vac.tc.emvconverter.Transaction;
import com.pelvinex.vac.tc.emvconverter.Utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ContactlessKernel {
    private static final String LOG_TAG = ContactlessKernel.class.getSimpleName();
    private static Context context = null;
    private static ContactlessKernel contactlessKernel = null;
    private static ContactlessResult result = null;
    /**
     * Maps the engine's finalStatus strings to outcomes: TERMINATED becomes ABORTED and TRYAGAIN
     * becomes SELECTAGAIN, and any other string gives a null outcome.
     */
    private static HashMap<String, TtpOutcome> responseMap;
    /**
     * Maps the engine's cvm strings to the CVM outcome whose single byte value is stored under
     * TAG_CVM_KERNEL_OUTCOME.
     */
    private static HashMap<String, TtpCVMKernelOutcome> cvmResultMap;
    /**
     * Set only in the constructor, holding the kernel version under TAG_TTP_KERNEL_VERSION.
     */
    private static HashMap<String, byte[]> kernelInfoData;
    private NfcTransceiver nfcTransceiver;

    static {
        responseMap = new HashMap<String, TtpOutcome>() {
            {
                this.put("COMPLETED", TtpOutcome.COMPLETED);
                this.put("TERMINATED", TtpOutcome.ABORTED);
                this.put("DECLINED", TtpOutcome.DECLINED);
                this.put("TRYAGAIN", TtpOutcome.SELECTAGAIN);
                this.put("TRYNEXT", TtpOutcome.TRYNEXT);
            }
        };
        cvmResultMap = new HashMap<String, TtpCVMKernelOutcome>() {
            {
                this.put("CVMNotRequired", TtpCVMKernelOutcome.CVM_NOT_REQUIRED);
                this.put("CVMSignature", TtpCVMKernelOutcome.SIGNATURE);
                this.put("CVMOnlinePIN", TtpCVMKernelOutcome.ONLINE_PIN);
                this.put("CVMDeclined", TtpCVMKernelOutcome.CVM_DECLINED);
            }
        };
    }

    private ContactlessKernel(final Context context) {
        super();
        ContactlessKernel.context = context;
        try {
            // If init throws, the put that follows is skipped, so kernelInfoData stays null and
            // getKernelData returns null.
            VACThinClient.getInstance().init(context, "", "", null);
            (ContactlessKernel.kernelInfoData = new HashMap()).put(Utils.shortToString(Constants.TAG_TTP_KERNEL_VERSION), Version.getVersion());
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    public static ContactlessKernel getInstance(final Context context) {
        if (ContactlessKernel.contactlessKernel == null) {
            ContactlessKernel.contactlessKernel = new ContactlessKernel(context);
        }
        return ContactlessKernel.contactlessKernel;
    }

    /**
     * Returns null until getInstance(Context) has created the kernel.
     */
    public static ContactlessKernel getInstance() {
        return ContactlessKernel.contactlessKernel;
    }

    /**
     * Reads data.cvm, data.resultTlv and data.finalStatus as soon as startTransaction returns, so
     * the outcome depends on the engine having filled them by then.
     */
    public ContactlessResult performTransaction(final NfcTransceiver nfcTransceiver, final com.pelvinex.app.ttpkernel.ContactlessConfiguration contactlessConfiguration) {
        this.nfcTransceiver = nfcTransceiver;
        final HashMap<String, byte[]> terminalData = ContactlessConfiguration.getInstance().getTerminalData();
        ContactlessKernel.result = ContactlessResult.getInstance();
        // Cleared before the transaction because NfcEmvReader writes the last command and response
        // into this shared result while startTransaction runs.
        ContactlessKernel.result.clear();
        try {
            final Transaction data = new Transaction();
            // Any exception thrown from here up to setFinalOutcome is caught below and yields
            // ABORTED.
            data.amount = Utils.getHexString(terminalData.get(Utils.shortToString(Constants.TAG_AMOUNT_AUTHORIZED)));
            // Null when the type tag is missing or when its first byte is neither the payment nor
            // the refund constant.
            data.transactionType = this.getTransactionType(terminalData);
            data.emvReader = new NfcEmvReader();
            // Default value used when the terminal data lacks this tag
            if (terminalData.get(Utils.shortToString(Constants.TAG_CVM_REQUIRED_LIMIT)) == null) {
                // This writes into the shared configuration map, so the default remains for later
                // transactions too.
                terminalData.put(Utils.shortToString(Constants.TAG_CVM_REQUIRED_LIMIT), new byte[] { -103, -103, -103, -103, -103, -103 });
            }
            // Every callback method is empty, so results are read from data after this call rather
            // than through the callbacks.
            VACThinClient.getInstance().startTransaction(ContactlessKernel.context, data, new TtpTransactionCallback(), this.convertToArrayMap(terminalData));
            final String cvmOutcomeTag = Utils.shortToString(Constants.TAG_CVM_KERNEL_OUTCOME);
            byte[] cvmOutcomeTlv = null;
            if (data.cvm != null) {
                // A cvm string outside the four keys of cvmResultMap makes get return null, and
                // the resulting exception sends control to the catch block.
                cvmOutcomeTlv = Utils.toTlv(cvmOutcomeTag, new byte[] { ContactlessKernel.cvmResultMap.get(data.cvm).getValue() });
            }
            // The entry is stored even when cvmOutcomeTlv is null, so the key is always present in
            // the result data.
            data.resultTlv.put(cvmOutcomeTag, cvmOutcomeTlv);
            final String cvmLimitTag = Utils.shortToString(Constants.TAG_CVM_REQUIRED_LIMIT);
            // Reads from the configuration singleton, which is the same map as terminalData, so
            // the default set above is reported when the tag was absent.
            data.resultTlv.put(cvmLimitTag, ContactlessConfiguration.getInstance().getTerminalData().get(cvmLimitTag));
            ContactlessKernel.result.setData(data.resultTlv);
            // Example: a finalStatus of "TRYAGAIN" gives SELECTAGAIN.
            ContactlessKernel.result.setFinalOutcome(ContactlessKernel.responseMap.get(data.finalStatus));
        } catch (final Exception ex) {
            // Sets ABORTED on the instance returned by ContactlessResult.getInstance, whichever
            // step failed.
            ContactlessKernel.result = ContactlessResult.getInstance();
            ContactlessKernel.result.setFinalOutcome(TtpOutcome.ABORTED);
            ex.printStackTrace();
        }
        // Runs on both the success path and the failure path before the result is returned.
        VACThinClient.getInstance().clearInternalData();
        return ContactlessKernel.result;
    }

    private ContactlessResult setTerminate() {
        final ContactlessResult instance = ContactlessResult.getInstance();
        final HashMap<String, byte[]> data = instance.getData();
        instance.setFinalOutcome(TtpOutcome.ABORTED);
        instance.setData(data);
        return instance;
    }

    /**
     * Looks up the type tag first as given and then with Utils.trimLeadingZero applied to the tag
     * string, since terminal data may be keyed either way; only the first byte is compared.
     */
    private String getTransactionType(final HashMap<String, byte[]> hashMap) {
        byte[] transactionType;
        if ((transactionType = hashMap.get(Utils.shortToString(Constants.TAG_TRANSACTION_TYPE))) == null) {
            transactionType = hashMap.get(Utils.trimLeadingZero(Utils.shortToString(Constants.TAG_TRANSACTION_TYPE)));
        }
        // An empty array is treated like a missing tag and gives null.
        if (transactionType != null && transactionType.length > 0) {
            String name = null;
            switch (transactionType[0]) {
                case Constants.TRANSACTION_TYPE_PAYMENT: {
                    name = "Payment";
                    break;
                }
                case Constants.TRANSACTION_TYPE_REFUND: {
                    name = "Refund";
                    break;
                }
            }
            return name;
        }
        return null;
    }

    public HashMap<String, byte[]> getKernelData() {
        return ContactlessKernel.kernelInfoData;
    }

    /**
     * Copies each entry into the ArrayMap type that startTransaction takes; the byte arrays
     * themselves are shared, not copied.
     */
    private ArrayMap<Object, Object> convertToArrayMap(final HashMap<String, byte[]> hashMap) {
        final ArrayMap<Object, Object> arrayMap = new ArrayMap<>();
        final Iterator<Map.Entry<String, byte[]>> iterator = hashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry<String, byte[]> entry = iterator.next();
            arrayMap.put(entry.getKey(), entry.getValue());
        }
        return arrayMap;
    }

    /**
     * Passed to startTransaction to fill its callback parameter; each method ignores its
     * arguments.
     */
    private final class TtpTransactionCallback implements VACThinClient.TransactionCallback {

        @Override
        public final void onProgress(final int n, final Transaction transaction) {
        }

        @Override
        public final void onComplete(final int n, final Transaction transaction) {
        }

        @Override
        public final void onCVM(final int n, final Transaction transaction) {
        }

        @Override
        public final void onFailure(final int n, final Transaction transaction) {
        }

        TtpTransactionCallback() {
        }
    }

    /**
     * Bridges the engine's card I/O to the NfcTransceiver stored by the current performTransaction
     * call; start always reports success, and stop, updateActivity and sendCancel do nothing.
     */
    private final class NfcEmvReader extends EmvReader {
        private ContactlessKernel kernel;

        @Override
        public final boolean start() {
            return true;
        }

        @Override
        public final void stop() {
        }

        @Override
        public final void updateActivity(final Activity activity) {
        }

        @Override
        public final int getActiveInterface() {
            return 1;
        }

        @Override
        public final int getInterfaceType() {
            return 1;
        }

        @Override
        public final boolean isCardPresent() {
            // Uses the transceiver stored by the most recent performTransaction call.
            return this.kernel.nfcTransceiver.isCardPresent();
        }

        @Override
        public final byte[] sendAndReceive(final byte[] lastCommand) throws Exception {
            // Records the command and the response in the shared result, so result must already
            // have been set by performTransaction before the engine calls this.
            ContactlessKernel.result.setLastCommand(lastCommand);
            final byte[] transceive = this.kernel.nfcTransceiver.transceive(lastCommand);
            ContactlessKernel.result.setLastSW(transceive);
            return transceive;
        }

        @Override
        public final void sendCancel() {
        }

        private NfcEmvReader() {
            this.kernel = ContactlessKernel.this;
        }
    }
}
