/*
 * Exposes one process-wide client that passes setup, transaction start, result updates,
 * cancellation and data clearing to a delegate object whose class is looked up at run time and
 * whose methods are called by reflection. The delegate is built lazily by the first init or
 * startTransaction call after the preference store is set up, so clearInternalData, updateResult
 * and cancelTransaction depend on one of those having run first. Each reflective call unwraps the
 * cause of a thrown exception and rethrows it unchecked. Results reach the caller through
 * TransactionCallback with Status codes.
 */
package com.pelvinex.vac.tc;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.pelvinex.vac.tc.emvconverter.Constants;
import com.pelvinex.vac.tc.emvconverter.Transaction;
import com.pelvinex.vac.tc.utils.PreferenceManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONObject;

public class VACThinClient {

    private Context appContext;
    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static final VACThinClient instance = new VACThinClient();
    // Implementation object; its class and methods are resolved reflectively
    private Constants delegate;

    private VACThinClient() {
    }

    /**
     * Receives progress, failure, CVM and completion events for a transaction; each event carries
     * a Status code and the transaction it concerns.
     */
    public interface TransactionCallback {

        void onProgress(@Status int status, Transaction transaction);

        void onFailure(@Status int status, Transaction transaction);

        void onCVM(@Status int status, Transaction transaction);

        void onComplete(@Status int status, Transaction transaction);
    }
    /**
     * Kept only in source for compile-time checks, so at run time these statuses are plain ints.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status{
        int SUCCESS = 0;
        int ALREADY_ENROLLED = 1;
        int TRANSACTION_IN_PROGRESS = 2;
        int DEVICE_AUTH_PUB_KID_NULL = 3;
        int VAC_DEVICE_ID_NULL = 4;
        int INTERNAL_ERROR = 5;
        int MISSING_PARAMETER = 6;
        int AUTHENTICATION_FAILED = 7;
        int COMMUNICATION_FAILED = 8;
        int TRANSACTION_STARTED = 9;
        int NO_NETWORK_OR_TIMED_OUT = 10;
        /*SDK statuses*/
        int SDK_INIT_NOT_DONE = 11;
        int SDK_ENROLL_NOT_DONE = 12;
        int READER_TAP_TO_PAIR_SUCCESS = 13;
        int READER_TAP_TO_PAIR_FAILURE = 14;
        int READER_AUTHENTICATION_SUCCESS = 15;
        int READER_AUTHENTICATION_FAILURE = 16;
    }

    public static VACThinClient getInstance() {
        return instance;
    }

    public String init(Context context, String vacDeviceId, String authPublicKid, JSONObject deviceAuthPublicKey) throws Exception {
        // Keeps the application context rather than the one passed in, so the stored reference
        // does not pin a short-lived component.
        appContext = context.getApplicationContext();
        if (delegate == null) {
            // The preference store is set up before the delegate is constructed, and only on the
            // first call that builds the delegate.
            PreferenceManager.INSTANCE().init(context);
            try {
                // Resolves a class through ContactlessConfiguration and calls its constructor that
                // takes a Context.
                delegate = ((Constants) ((Class<?>) getTerminalData.ContactlessConfiguration(ExpandableListView.getPackedPositionGroup(0L), (char)TextUtils.getCapsMode("", 0, 0), 40 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getDeclaredConstructor(new Class[]{Context.class}).newInstance(new Object[]{context}));
            } catch (Throwable e) {
                // Reflection wraps exceptions thrown by the constructor, so the cause is rethrown
                // to surface the original error; a throwable with no cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw sneakyThrow(e);
                }
                throw sneakyThrow(cause);
            }
        }
        // Any non-empty vacDeviceId ends the call here with null, for example "abc" returns null
        // without looking at the other arguments.
        switch (TextUtils.isEmpty(vacDeviceId) ? 0 : 1) {
            case 0:
                break;
            default:
                return null;
        }
        switch (TextUtils.isEmpty(authPublicKid) ? '<' : 'D') {
            case 'D':
                return null;
            default:
                switch (deviceAuthPublicKey == null ? '.' : 'V') {
                    case 'V':
                        return null;
                    default:
                        // Reached only when vacDeviceId and authPublicKid are both empty or null
                        // and deviceAuthPublicKey is null.
                        return "KOD_INIT";
                }
        }
    }

    public void startTransaction(Context context, Transaction transaction, TransactionCallback callback, Object callbackHandle) {
        // Stores the context as given, unlike init, which keeps the application context.
        appContext = context;
        if (delegate == null) {
            PreferenceManager.INSTANCE().init(context);
            try {
                delegate = ((Constants) ((Class<?>) getTerminalData.ContactlessConfiguration(ExpandableListView.getPackedPositionGroup(0), (char)TextUtils.getCapsMode("", 0, 0), 40 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getDeclaredConstructor(new Class[]{Context.class}).newInstance(new Object[]{context}));
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw sneakyThrow(e);
                }
                throw sneakyThrow(cause);
            }
        }
        Constants constants = delegate;
        // A new Activity instance is passed to the delegate along with the transaction, the
        // callback and the caller's handle.
        Activity activity = new Activity();
        try {
            ((Class<?>) getTerminalData.ContactlessConfiguration(KeyEvent.getMaxKeyCode() >> 16, (char)View.MeasureSpec.getSize(0), 40 + (KeyEvent.getMaxKeyCode() >> 16))).getDeclaredMethod("$$a", new Class[]{Activity.class, Transaction.class, TransactionCallback.class, Object.class}).invoke(constants, new Object[]{activity, transaction, callback, callbackHandle});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause == null) {
                throw sneakyThrow(e);
            }
            throw sneakyThrow(cause);
        }
        // Runs after the delegate call returns on the same thread; with the literal first, a null
        // finalStatus counts as failure, and any value other than COMPLETED reports
        // MISSING_PARAMETER through onFailure.
        if (!"COMPLETED".equals(transaction.finalStatus)) {
            callback.onFailure(Status.MISSING_PARAMETER, transaction);
        } else {
            callback.onComplete(Status.SUCCESS, transaction);
        }
    }

    /**
     * Uses getMethod, so only a public no-argument $$a, declared or inherited, is found on the
     * resolved class.
     */
    public void clearInternalData() {
        Constants constants = delegate;
        try {
            ((Class<?>) getTerminalData.ContactlessConfiguration(TextUtils.lastIndexOf("", '0', 0) + 1, (char)View.MeasureSpec.getMode(0), 40 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("$$a", new Class[0]).invoke(constants, new Object[0]);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause == null) {
                throw sneakyThrow(e);
            }
            throw sneakyThrow(cause);
        }
    }

    @Status
    public int updateResult(Transaction transaction, TransactionCallback callback) {
        // The callback is checked before the transaction; either one being null returns
        // MISSING_PARAMETER without touching the delegate.
        if (callback == null) {
            return Status.MISSING_PARAMETER;
        }
        if (transaction != null) {
            Constants constants = delegate;
            try {
                ((Class<?>) getTerminalData.ContactlessConfiguration(Color.red(0), (char)(ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 40 - View.MeasureSpec.makeMeasureSpec(0, 0))).getDeclaredMethod("ContactlessConfiguration", Transaction.class, TransactionCallback.class).invoke(constants, transaction, callback);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw sneakyThrow(e);
                }
                throw sneakyThrow(cause);
            }
            // SUCCESS only means the delegate call returned without throwing; outcomes arrive
            // later through the callback.
            return Status.SUCCESS;
        }
        return Status.MISSING_PARAMETER;
    }

    @Status
    public int cancelTransaction(Transaction transaction, TransactionCallback callback) {
        if (callback != null) {
            // A null transaction maps to 'R' and returns MISSING_PARAMETER; a non-null one maps to
            // 27, which matches no case and falls through to the delegate call.
            switch (transaction == null ? 'R' : 27) {
                case 'R':
                    return Status.MISSING_PARAMETER;
                default:
                    break;
            }
        } else {
            return Status.MISSING_PARAMETER;
        }
        Constants constants = delegate;
        try {
            ((Class<?>) getTerminalData.ContactlessConfiguration(ViewConfiguration.getJumpTapTimeout() >> 16, (char)(ViewConfiguration.getDoubleTapTimeout() >> 16), 40 - TextUtils.getTrimmedLength(""))).getMethod("$$a", new Class[]{Transaction.class, TransactionCallback.class}).invoke(constants, new Object[]{transaction, callback});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause == null) {
                throw sneakyThrow(e);
            }
            throw sneakyThrow(cause);
        }
        return Status.SUCCESS;
    }

    /**
     * Returns whichever context init or startTransaction stored last, or null if neither has run.
     */
    public static Context getContext() {
        return getInstance().appContext;
    }

    // Rethrows any throwable without wrapping it or declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and not checked at run time, so the original throwable
        // propagates unchanged; this method never returns, and its return type lets callers write
        // throw.
        throw (T) thrown;
    }

}
