/*
 * Routes Paho MQTT client logging to Android's Log output and adds a few static print, formatting
 * and byte-array helpers. Instance methods of the Logger interface choose one of four Android
 * levels by severity. They turn the numeric message code into a text template through
 * getMessageByMsgCode, fill its {n} placeholders from the inserts, and pass the line to printLog.
 * Static d/i/w/e calls reach the same printLog directly. The tag and the on/off switch live in
 * static fields, so setTagName and setDebugMode affect every instance and every thread at once,
 * and output is dropped whenever isPrintLog is false.
 */
package org.eclipse.paho.client.mqttv3.logging;

import android.util.Log;

import java.util.Formatter;
import java.util.ResourceBundle;

/**
 * Every Logger call is written out at once: isLoggable never filters, so the static isPrintLog
 * flag is the only gate.
 */
public class CLog implements Logger
{
    /**
     * Internal level codes read by printLog; a value outside 0 to 3 matches none of its branches
     * and prints nothing.
     */
    private final static int LOG_D = 0;
    private final static int LOG_I = 1;
    private final static int LOG_W = 2;
    private final static int LOG_E = 3;

    /**
     * 메세지를 표시할 태그명
     */
    private static String TAG = "MQTT_LIB";

    /**
     * 로그 출력 유무
     */
    public static boolean isPrintLog = true;
    
    public final static int DEBUG_LEVEL = 0;
    
    public final static byte[] LOG_SPLIT_ITEM = new byte[]{','};
    public final static byte[] LOG_SPLIT_LINE = new byte[]{'\r'};
   
    /**
     * Each thread gets its own ReusableFormatter on first use, so concurrent format calls never
     * share the StringBuilder that the formatter writes into.
     */
    private final static ThreadLocal<ReusableFormatter> thread_local_formatter = new ThreadLocal<ReusableFormatter>() {
    	@Override
    	protected ReusableFormatter initialValue() {
    	     return new ReusableFormatter();
    	}
    };

    /**
     * 추적 메세지를 표시할 태그명을 지정한다.
     * @param strTagName 추적 메세지를 표시할 태그명
     */
    public static void setTagName(String strTagName)
    {
        // Affects the one-argument d/i/w/e calls and every Logger method; the overloads that take
        // their own tag ignore this value.
        TAG = strTagName;
    }
    
    /**
     * 디버깅 모드 설정 유무
     * @param isUse 디버깅 모드 설정 유무
     */
    public static void setDebugMode(boolean isUse)
    {
        // Passing false silences every output path, since both printLog overloads check this flag
        // before anything else.
        isPrintLog = isUse;
    }
    
    public static String format(String fmt, Object... args) {
    	// Delegates to the calling thread's formatter, e.g. format("%d items", 3) gives "3 items";
    	// a malformed pattern throws from java.util.Formatter as usual.
    	return thread_local_formatter.get().format(fmt, args);
    }
    
    /**
     * Concatenates toString of each element with no separator and skips nulls; for {"a", null, 7}
     * the result is "a7". A null array itself throws on data.length.
     */
    public static String objectsToString(Object[] data) {
    	StringBuilder builder = new StringBuilder();
    	for(int i=0;i<data.length;++i) {
    		Object o = data[i];
    		if(o != null) builder.append(o.toString());
    	}
    	return builder.toString();
    }
    
    private static void printLog(int level,String msg) {
    	// Checked before any level test, so a disabled logger costs only this one comparison.
    	if(!isPrintLog) return;

        // Independent ifs rather than else-if; since level can equal at most one constant, at most
        // one Log call runs.
        if (level == LOG_D) Log.d(TAG, msg);
        if (level == LOG_I) Log.i(TAG, msg);
        if (level == LOG_W) Log.w(TAG, msg);
        if (level == LOG_E) Log.e(TAG, msg);
    }
    
    /**
     * Same as the overload above but uses the caller's tag and leaves the shared TAG untouched.
     */
    private static void printLog(String strTag, int level, String msg) {
    	if(!isPrintLog) return;

        if (level == LOG_D) Log.d(strTag, msg);
        if (level == LOG_I) Log.i(strTag, msg);
        if (level == LOG_W) Log.w(strTag, msg);
        if (level == LOG_E) Log.e(strTag, msg);
    }

    /**
     * level indexes the array from Thread.getStackTrace, whose index 0 is the top of the stack, so
     * the caller must count the frames between the stack walk and the frame it wants. An index
     * past the end, or any other failure, falls into the catch and yields a fixed placeholder
     * instead of throwing.
     */
    private static final String getFileName(int level) {
        try {
            final StackTraceElement[] ste = Thread.currentThread().getStackTrace();
            return ste[level].getFileName();
        } catch (Throwable e) {
            return "FFF";
        }
    }

    /**
     * Same frame lookup as getFileName but returns the line number as text, with its own
     * placeholder on failure.
     */
    private static final String getLineNumber(int level) {
        try {
            final StackTraceElement[] ste = Thread.currentThread().getStackTrace();
            return String.valueOf(ste[level].getLineNumber());
        } catch (Throwable e) {
            return "LLL";
        }
    }

    /**
     * Adds one to level to make up for this method's own frame, which sits between the caller and
     * getFileName/getLineNumber; a caller passing 3 reaches them with 4, so both still point at
     * the same target frame.
     */
    private static final String getFileLine(int level) {
        return getFileName(level+1) + ":" + getLineNumber(level+1);
    }
    /**
     * Logs with the shared TAG at debug level; i, w and e below differ only in the level code.
     */
    public final static void d(String notice) {
    	printLog(LOG_D, notice);
    }

    public final static void i(String notice) {
    	printLog(LOG_I, notice);
    }
    
    public final static void w(String notice) {
    	printLog(LOG_W, notice);
    }

    public final static void e(String notice) {
    	printLog(LOG_E, notice);
    }
    
    /**
     * Tagged overloads send one message under a custom tag without changing TAG for other callers.
     */
    public final static void d(String strTag, String notice) {
    	printLog(strTag, LOG_D, notice);
    }

    public final static void i(String strTag, String notice) {
    	printLog(strTag, LOG_I, notice);
    }
    
    public final static void w(String strTag, String notice) {
    	printLog(strTag, LOG_W, notice);
    }

    public final static void e(String strTag, String notice) {
    	printLog(strTag, LOG_E, notice);
    }    
    
    /**
     * Logs the throwable's toString (class name plus message) at error level without a stack
     * trace; e must not be null.
     */
    public final static void logE(Throwable e) {
    	printLog(LOG_E, e.toString());
    }
    
    /**
     * Keeps only the low eight bits of value, e.g. 300 becomes 44 and 255 is stored as byte -1.
     */
    public static byte[] writeByteOne(int value) throws Exception {
		byte[] buf = new byte[1];
		buf[0] = (byte)value ;
		return buf;
	}
	
	/**
	 * Big-endian: the most significant byte goes first. For 258 (0x00000102) the result is {0, 0,
	 * 1, 2}; for -1 every byte is 0xFF.
	 */
	public static byte[] writeByteInt(int value) throws Exception {
		byte[] buf = new byte[4];
		// The shift brings each byte down to the lowest position in turn, and the mask keeps just
		// that byte before the cast.
		buf [0] = (byte) ((value >> 24) & 0xFF);
		buf [1] = (byte) ((value >> 16) & 0xFF);
		buf [2] = (byte) ((value >> 8 ) & 0xFF);
		buf [3] = (byte) ((value >> 0 ) & 0xFF);
		return buf;
	}

    /**
     * A null argument counts as an empty array, so addBytes(null, null) returns a zero-length
     * array and addBytes(a, null) returns a new array with a's contents.
     */
    public static byte[] addBytes(byte[] buf1, byte[] buf2) throws Exception {
        byte[] result = new byte[(buf1 != null ? buf1.length : 0) + (buf2 != null ? buf2.length : 0)];
        if (buf1 != null) {
            System.arraycopy(buf1, 0, result, 0, buf1.length);
        }
        if (buf2 != null) {
            // The second array starts right after the first, at offset buf1.length, e.g. {1,2}
            // plus {3} gives {1,2,3}.
            System.arraycopy(buf2, 0, result, (buf1 != null ? buf1.length : 0), buf2.length);
        }
        return result;
    }
    
    
    /**
     * Builds "SimpleClass.method: arg" from the frame at index 4 of the current stack, so the
     * result depends on exactly how many frames lie between getStackTrace and the intended caller;
     * calling it through a different number of wrappers names a different frame. A null arg prints
     * as an empty string.
     */
    protected static String getFullMsg(String arg) {
        arg = (null == arg) ? "" : arg;
        StackTraceElement[] ste = Thread.currentThread().getStackTrace();
        StackTraceElement selem = ste[4];
        String className = selem.getClassName();
        // lastIndexOf returns -1 when the name has no dot, so spos+1 becomes 0 and the whole name
        // is kept; "a.b.Client" yields "Client".
        int spos = className.lastIndexOf(".");
        return "" + className.substring(spos+1) + "." + selem.getMethodName() + ": " + arg;
    }
    
    /**
     * Pairs one Formatter with the StringBuilder it appends to, so a thread reuses both across
     * calls instead of building new ones each time; thread_local_formatter holds one per thread.
     */
    private static class ReusableFormatter {
        private StringBuilder builder;
        private Formatter formatter;

        public ReusableFormatter() { 
            builder = new StringBuilder();
            formatter = new Formatter(builder);
        }

        public String format(String fmt, Object ... args) {
        	formatter.format(fmt, args);
        	String ret = builder.toString();
        	// Clearing the builder after copying its text lets the next call start empty; without
        	// it each result would also contain all earlier output.
        	builder.setLength(0);
        	return ret;
        }
    }

	/**
	 * Empty: this logger needs no catalog, ID or resource name, because message text comes from
	 * getMessageByMsgCode instead.
	 */
	@Override
	public void initialise(ResourceBundle messageCatalog, String loggerID, String resourceName) {
	}

	@Override
	public void setResourceName(String logContext) {
    }

	/**
	 * Always true, so callers that test before logging always build their messages; filtering
	 * happens only through isPrintLog.
	 */
	@Override
    public boolean isLoggable(int level) {
        return true;
    }

	/**
	 * Each Logger method below builds "sourceClass / sourceMethod - text"; severe maps to error,
	 * warning to warn, info to info, and config, fine, finer and finest all map to debug.
	 */
	@Override
    public void severe(String sourceClass, String sourceMethod, String msgcode) {
    	// Null inserts skip substitution, so any {n} placeholders in the template appear in the
    	// output as written.
    	printLog(LOG_E, sourceClass + " / " + sourceMethod + " - " + getMessageByMsgCode(msgcode,null));
    }   

	@Override
    public void severe(String sourceClass, String sourceMethod, String msgcode, Object[] inserts) {
    	printLog(LOG_E, sourceClass + " / " + sourceMethod + " - " + getMessageByMsgCode(msgcode,inserts));
    }   
    
	@Override
    public void severe(String sourceClass, String sourceMethod, String msgcode, Object[] inserts, Throwable ex) {
    	// The throwable adds a newline and its message only; with a null ex or a null message the
    	// trailing newline is still appended.
    	printLog(LOG_E, sourceClass + " / " + sourceMethod + " - " + getMessageByMsgCode(msgcode,inserts) + "\n" + getThrowableString(ex));
    }   

	@Override
    public void warning(String sourceClass, String sourceMethod, String msgcode) {
    	printLog(LOG_W, sourceClass + " / " + sourceMethod + " - " + getMessageByMsgCode(msgcode,null));
    }
    
	@Override
    public void warning(String sourceClass, String sourceMethod, String msgcode, Object[] inserts) {
    	printLog(LOG_W, sourceClass + " / " + sourceMethod + " - " + getMessageByMsgCode(msgcode,inserts));
    }
    
	@Override
    public void warning(String sourceClass, String sourceMethod, String msgcode, Object[] inserts, Throwable ex) {
    	printLog(LOG_W, sourceClass + " / " + sourceMethod + " - " + getMessageByMsgCode(msgcode,inserts) + "\n" + getThrowableString(ex));
    }
    
	@Override
    public void info(String sourceClass, String sourceMethod, String msgcode) {
    	printLog(LOG_I, sourceClass + " / " + sourceMethod + " - " + getMessageByMsgCode(msgcode,null));
    }
    
	@Override
    public void info(String sourceClass, String sourceMethod, String msgcode, Object[] inserts) {
    	printLog(LOG_I, sourceClass + " / " + sourceMethod + " - " + getMessageByMsgCode(msgcode,inserts));
    }
	
	@Override
    public void info(String sourceClass, String sourceMethod, String msgcode, Object[] inserts, Throwable ex) {
    	printLog(LOG_I, sourceClass + " / " + sourceMethod + " - " + getMessageByMsgCode(msgcode,inserts) + "\n" + getThrowableString(ex));
    }
    
	/**
	 * config is logged at debug level, the same as fine, finer and finest below.
	 */
	@Override
    public void config(String sourceClass, String sourceMethod, String msgcode) {
    	printLog(LOG_D, sourceClass + " / " + sourceMethod + " - " + getMessageByMsgCode(msgcode,null));
    }
	
	@Override
    public void config(String sourceClass, String sourceMethod, String msgcode, Object[] inserts) {
    	printLog(LOG_D, sourceClass + " / " + sourceMethod + " - " + getMessageByMsgCode(msgcode,inserts));
    }
    
	@Override
    public void config(String sourceClass, String sourceMethod, String msgcode, Object[] inserts, Throwable ex) {
    	printLog(LOG_D, sourceClass + " / " + sourceMethod + " - " + getMessageByMsgCode(msgcode,inserts) + "\n" + getThrowableString(ex));
    }
	
	/**
	 * fine, finer and finest produce identical output; the Android log cannot tell them apart.
	 */
	@Override
    public void fine(String sourceClass, String sourceMethod, String msgcode) {
		printLog(LOG_D, sourceClass + " / " + sourceMethod + " - " + getMessageByMsgCode(msgcode,null));
    }
	
	@Override
    public void fine(String sourceClass, String sourceMethod, String msgcode, Object[] inserts) {
		printLog(LOG_D, sourceClass + " / " + sourceMethod + " - " + getMessageByMsgCode(msgcode,inserts));
	}
	
	@Override
    public void fine(String sourceClass, String sourceMethod, String msgcode, Object[] inserts, Throwable ex) {
		printLog(LOG_D, sourceClass + " / " + sourceMethod + " - " + getMessageByMsgCode(msgcode,inserts) + "\n" + getThrowableString(ex));
	}
	
	@Override
    public void finer(String sourceClass, String sourceMethod, String msgcode) {
		printLog(LOG_D, sourceClass + " / " + sourceMethod + " - " + getMessageByMsgCode(msgcode,null));
    }
	
	@Override
    public void finer(String sourceClass, String sourceMethod, String msgcode, Object[] inserts) {
		printLog(LOG_D, sourceClass + " / " + sourceMethod + " - " + getMessageByMsgCode(msgcode,inserts));
    }
	
	@Override
    public void finer(String sourceClass, String sourceMethod, String msgcode, Object[] inserts, Throwable ex) {
		printLog(LOG_D, sourceClass + " / " + sourceMethod + " - " + getMessageByMsgCode(msgcode,inserts) + "\n" + getThrowableString(ex));
    }
	
	@Override
    public void finest(String sourceClass, String sourceMethod, String msgcode) {
		printLog(LOG_D,sourceClass + " / " + sourceMethod + " - " + getMessageByMsgCode(msgcode,null));
    }
	
	@Override
    public void finest(String sourceClass, String sourceMethod, String msgcode, Object[] inserts) {
		printLog(LOG_D,sourceClass + " / " + sourceMethod + " - " + getMessageByMsgCode(msgcode,inserts));
    }
	
	@Override
    public void finest(String sourceClass, String sourceMethod, String msgcode, Object[] inserts, Throwable ex) {
		printLog(LOG_D,sourceClass + " / " + sourceMethod + " - " + getMessageByMsgCode(msgcode,inserts) + "\n" + getThrowableString(ex));
	}

	/**
	 * The level argument is ignored; log and trace both always print at debug level.
	 */
	@Override
	public void log(int level, String sourceClass, String sourceMethod, String msgcode, Object[] inserts, Throwable ex) {
		printLog(LOG_D,sourceClass + " / " + sourceMethod + " - " + getMessageByMsgCode(msgcode,inserts) + "\n" + getThrowableString(ex));
	}

	@Override
	public void trace(int level, String sourceClass, String sourceMethod, String msgcode, Object[] inserts, Throwable ex) {
		printLog(LOG_D,sourceClass + " / " + sourceMethod + " - " + getMessageByMsgCode(msgcode,inserts) + "\n" + getThrowableString(ex));
		
	}

	/**
	 * Empty: nothing is buffered, since every call is written straight to Log.
	 */
	@Override
	public void dumpTrace() {
	}

	/**
	 * Returns the throwable's message, or an empty string when ex or its message is null, so
	 * callers can concatenate without null checks.
	 */
	public String getThrowableString(Throwable ex) {
		return (ex != null && ex.getMessage() != null) ? ex.getMessage() : "";
	}
	
	/**
	 * Returns msgcode unchanged and ignores inserts; the catalog lookup and substitution happen
	 * only in getMessageByMsgCode.
	 */
	@Override
	public String formatMessage(String msgcode, Object[] inserts) {
		return msgcode;
	}
	
	/**
	 * Maps a numeric message code to a fixed English template, then replaces each {i} with
	 * inserts[i]. A null or non-numeric msgcode throws NumberFormatException inside the try, and a
	 * code with no matching case leaves ret empty; in both cases only an empty template reaches
	 * the substitution step.
	 */
	public String getMessageByMsgCode(String msgcode, Object[] inserts) {
		String ret = "";
		try {
			// parseInt accepts a leading sign or leading zeros but no surrounding spaces, so
			// "0252" maps to 252 while " 252" throws and falls to the catch.
			switch(Integer.parseInt(msgcode)) {
				case 0: ret = "MQTT Catalog"; break;
				case 1: ret = "Invalid protocol version"; break;
				case 2: ret = "Invalid client ID"; break;
				case 3: ret = "Broker unavailable"; break;
				case 4: ret = "Bad user name or password"; break;
				case 5: ret = "Not authorized to connect"; break;
				case 6: ret = "Unexpected error"; break;
				case 101: ret = "<init> ClientID: {0} ServerURI: {1} PersistenceType: {2}"; break;
				case 103: ret = "cleanSession: {0} connectionTimeout: {1} TimekeepAlive: {2} userName: {3} password: {4} will: {5} userContext: {6} callback: {7}"; break;
				case 104: ret = "> quiesceTimeout: {0} userContext: {1} callback: {2}"; break;
				case 105: ret = "< exception"; break;
				case 106: ret = "Subscribe topicFilter: {0} userContext: {1} callback: {2}"; break;
				case 107: ret = "Unsubscribe topic: {0} userContext: {1} callback: {2}"; break;
				case 111: ret = "topic={0} message={1} userContext={1} callback={2}"; break;
				case 115: ret = "URI: {0}"; break;
				case 116: ret = "URI: {0}"; break;
				case 118: ret = "<200: internalSend key: {0} message: {1} token: {2}"; break;
				case 119: ret = "Invalid URI Provided that could not be used to create a NetworkModule: {0}"; break;
				case 204: ret = "connect failed: rc: {0}"; break;
				case 207: ret = "connect failed: not disconnected {0}"; break;
				case 208: ret = "failed: not connected"; break;
				case 209: ret = "connect failed: unexpected exception"; break;
				case 210: ret = "failed: called on callback thread"; break;
				case 211: ret = "failed: already disconnected"; break;
				case 212: ret = "connect failed: unexpected exception"; break;
				case 213: ret = "fail: token in use: key: {0} message: {1} token: {2}"; break;
				case 214: ret = "state: CONNECTING"; break;
				case 215: ret = "state: CONNECTED"; break;
				case 216: ret = "state: DISCONNECTING"; break;
				case 217: ret = "state: DISCONNECTED"; break;
				case 218: ret = "state: DISCONNECTING"; break;
				case 219: ret = "failed: already disconnecting"; break;
				case 223: ret = "failed: in closed state"; break;
				case 224: ret = "failed: not disconnected"; break;
				case 250: ret = "Failed to create TCP socket"; break;
				case 252: ret = "connect to host {0} port {1} timeout {2}"; break;
				case 260: ret = "setEnabledCiphers ciphers: {0}"; break;
				case 300: ret = "key: {0} message: {1}"; break;
				case 302: ret = "existing key: {0} message: {1} token: {2}"; break;
				case 303: ret = "creating new token key: {0} message: {1} token: {2}"; break;
				case 305: ret = "> {0} tokens"; break;
				case 306: ret = "key: {0}"; break;
				case 307: ret = "key: {0} token: {1}"; break;
				case 309: ret = "resp: {0}"; break;
				case 400: ret = ">key: {0} timeout: {1} sent: {2} completed: {3} hasException: {4} response: {5} token: {6}"; break;
				case 401: ret = "failed with exception"; break;
				case 402: ret = "key: {0} response: {1}"; break;
				case 403: ret = "> key: {0}"; break;
				case 404: ret = ">key: {0} response: {1} excep: {2}"; break;
				case 406: ret = "key: {0} timed out token: {1}"; break;
				case 407: ret = "key: {0} wait max: {1} token: {2}"; break;
				case 408: ret = "key: {0} wait max: {1}"; break;
				case 409: ret = "wait key: {0}"; break;
				case 410: ret = "> key: {0}"; break;
				case 411: ret = ">key: {0} response: {1} excep: {2}"; break;
				case 500: ret = "Attempting to reconnect client: {0}"; break;
				case 501: ret = "Automatic Reconnect Successful: {0}"; break;
				case 502: ret = "Automatic Reconnect failed, rescheduling: {0}"; break;
				case 503: ret = "Start reconnect timer for client: {0}, delay: {1}"; break;
				case 504: ret = "Stop reconnect timer for client: {0}"; break;
				case 505: ret = "Rescheduling reconnect timer for client: {0}, delay: {1}"; break;
				case 506: ret = "Triggering Automatic Reconnect attempt."; break;
				case 507: ret = "Client Connected, Offline Buffer available, but not empty. Adding message to buffer. message: {0}"; break;
				case 508: ret = "Client Resting, Offline Buffer available. Adding message to buffer. message: {0}"; break;
				case 509: ret = "Client Reconnected, Offline Buffer Available. Sending Buffered Messages."; break;
				case 510: ret = "Publising Buffered message message: {0}"; break;
				case 511: ret = "outbound QoS 0 publish key: {0} message: {1}"; break;
				case 512: ret = "QoS 0 publish key: {0}"; break;
				case 513: ret = "Persisted Buffered Message key: {0}"; break;
				case 514: ret = "Failed to persist buffered message key: {0}"; break;
				case 515: ret = "Could not Persist, attempting to Re-Open Persistence Store"; break;
				case 516: ret = "Restoring all buffered messages."; break;
				case 517: ret = "Un-Persisting Buffered message key: {0}"; break;
				case 518: ret = "Failed to Un-Persist Buffered message key: {0}"; break;
				case 529: ret = "Sent {0}"; break;
				case 601: ret = "key: {0} message: {1}"; break;
				case 602: ret = "key: {0} exception"; break;
				case 603: ret = "clearState"; break;
				case 604: ret = "inbound QoS 2 publish key: {0} message: {1}"; break;
				case 605: ret = "outbound QoS 2 pubrel key: {0} message: {1}"; break;
				case 606: ret = "outbound QoS 2 completed key: {0} message: {1}"; break;
				case 607: ret = "outbound QoS 2 publish key: {0} message: {1}"; break;
				case 608: ret = "outbound QoS 1 publish key: {0} message: {1}"; break;
				case 609: ret = "removing orphaned pubrel key: {0}"; break;
				case 610: ret = "QoS 2 publish key: {0}"; break;
				case 611: ret = "QoS 2 pubrel key: {0}"; break;
				case 612: ret = "QoS 1 publish key: {0}"; break;
				case 613: ret = " sending {0} msgs at max inflight window"; break;
				case 615: ret = "pending send key: {0} message {1}"; break;
				case 616: ret = "checkForActivity entered"; break;
				case 617: ret = "+1 inflightpubrels: {0}"; break;
				case 618: ret = "key: {0} QoS: {1}"; break;
				case 619: ret = "Timed out as no activity, keepAlive: {0} lastOutboundActivity: {1} lastInboundActivity: {2} time: {3} lastPing: {4}"; break;
				case 620: ret = "ping needed. keepAlive: {0} lastOutboundActivity: {1} lastInboundActivity: {2}"; break;
				case 621: ret = "no outstanding flows and not connected"; break;
				case 622: ret = "inflight window full"; break;
				case 623: ret = "+1 actualInFlight: {0}"; break;
				case 624: ret = "Schedule next ping at {0}"; break;
				case 625: ret = "key: {0}"; break;
				case 626: ret = "quiescing: {0} actualInFlight: {1} pendingFlows: {2} inFlightPubRels: {3} callbackQuiesce: {4} tokens: {5}"; break;
				case 627: ret = "received key: {0} message: {1}"; break;
				case 628: ret = "pending publish key: {0} qos: {1} message: {2}"; break;
				case 629: ret = "received key: {0} token: {1} message: {2}"; break;
				case 630: ret = "received bytes count: {0}"; break;
				case 631: ret = "connected"; break;
				case 632: ret = "reason {0}"; break;
				case 633: ret = "disconnected"; break;
				case 634: ret = "ping not needed yet. Schedule next ping"; break;
				case 635: ret = "ping sent. pingOutstanding: {0}"; break;
				case 636: ret = "ping response received. pingOutstanding: {0}"; break;
				case 637: ret = "timeout: {0}"; break;
				case 638: ret = "notifying queueLock holders"; break;
				case 639: ret = "wait for outstanding: actualInFlight: {0} pendingFlows: {1} inFlightPubRels: {2} tokens: {3}"; break;
				case 640: ret = "finished"; break;
				case 641: ret = "remove publish from persistence. key: {0}"; break;
				case 642: ret = "Timed out as no write activity, keepAlive: {0} lastOutboundActivity: {1} lastInboundActivity: {2} time: {3} lastPing: {4}"; break;
				case 643: ret = "sent bytes count: {0}"; break;
				case 644: ret = "wait for new work or for space in the inflight window"; break;
				case 645: ret = "removed QoS 2 publish/pubrel. key: {0}, -1 inFlightPubRels: {1}"; break;
				case 646: ret = "-1 actualInFlight: {0}"; break;
				case 647: ret = "new work or ping arrived"; break;
				case 648: ret = "key{0}, msg: {1}, excep: {2}"; break;
				case 649: ret = "key: {0},excep: {1}"; break;
				case 650: ret = "removed Qos 1 publish. key: {0}"; break;
				case 651: ret = "received key: {0} message: {1}"; break;
				case 659: ret = "start timer for client:{0}"; break;
				case 660: ret = "Check schedule at {0}"; break;
				case 661: ret = "stop"; break;
				case 662: ret = "no message found for ack id: {0}"; break;
				case 700: ret = "stopping"; break;
				case 701: ret = "notify workAvailable and wait for run"; break;
				case 703: ret = "stopped"; break;
				case 704: ret = "wait for workAvailable"; break;
				case 705: ret = "callback and notify for key: {0}"; break;
				case 706: ret = "notify spaceAvailable"; break;
				case 708: ret = "call connectionLost"; break;
				case 709: ret = "wait for spaceAvailable"; break;
				case 710: ret = "new msg avail, notify workAvailable"; break;
				case 711: ret = "quiesce notify spaceAvailable"; break;
				case 713: ret = "call messageArrived key: {0} topic: {1}"; break;
				case 714: ret = "callback threw exception"; break;
				case 715: ret = "new workAvailable. key: {0}"; break;
				case 716: ret = "call onSuccess key: {0}"; break;
				case 717: ret = "call onFailure key {0}"; break;
				case 719: ret = "callback threw ex:"; break;
				case 720: ret = "exception from connectionLost {0}"; break;
				case 800: ret = "stopping sender"; break;
				case 801: ret = "stopped"; break;
				case 802: ret = "network send key: {0} msg: {1}"; break;
				case 803: ret = "get message returned null, stopping"; break;
				case 804: ret = "exception"; break;
				case 850: ret = "stopping"; break;
				case 851: ret = "stopped"; break;
				case 852: ret = "network read message"; break;
				case 853: ret = "Stopping due to IOException"; break;
				case 855: ret = "starting"; break;
				case 856: ret = "Stopping, MqttException"; break;
				case 857: ret = "Unknown PubAck, PubComp or PubRec received. Ignoring."; break;
				// The 32000 range holds complete error descriptions with no placeholders, so
				// inserts never change these texts.
				case 32000: ret = "Timed out waiting for a response from the server"; break;
				case 32001: ret = "Internal error, caused by no new message IDs being available"; break;
				case 32002: ret = "Timed out while waiting to write messages to the server"; break;
				case 32100: ret = "Client is connected"; break;
				case 32101: ret = "Client is disconnected"; break;
				case 32102: ret = "Client is currently disconnecting"; break;
				case 32103: ret = "Unable to connect to server"; break;
				case 32104: ret = "Client is not connected"; break;
				case 32105: ret = "The specified SocketFactory type does not match the broker URI"; break;
				case 32106: ret = "SSL configuration error"; break;
				case 32107: ret = "Disconnecting is not allowed from a callback method"; break;
				case 32108: ret = "Unrecognized packet"; break;
				case 32109: ret = "Connection lost"; break;
				case 32110: ret = "Connect already in progress"; break;
				case 32111: ret = "Client is closed"; break;
				case 32200: ret = "Persistence already in use"; break;
				case 32201: ret = "Token already in use"; break;
				case 32202: ret = "Too many publishes in progress"; break;
			}
		}
		catch(Exception e) {
		}
		// String.replace swaps every occurrence, so a placeholder used twice gets the same insert
		// both times. With code "252" and inserts {"h", 1883, 30} the result is "connect to host h
		// port 1883 timeout 30". A null insert is skipped and its {i} stays in the text; inserts
		// beyond the template's placeholders change nothing.
		if(inserts != null && inserts.length > 0) {
			for(int i=0;i<inserts.length;++i) {
				if(inserts[i] == null) continue;
				ret = ret.replace("{"+i+"}", inserts[i].toString());
			}
		}
		return ret;
	}   
}
