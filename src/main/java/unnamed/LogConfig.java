package unnamed;

import android.util.Log;

/**
 * 全局日志控制类，配置日志输出级别
 */
public class LogConfig {
    private static final String TAG = StringDecoder.decode("");

    /**
     * 日志格式
     */
    public static final String logFormat = StringDecoder.decode("");

    // 是否打印日志的标记，打印日志时移位取对应级别的比特位
    // 比特位的定义按LOG级别从低到高排序
    public static int flags = 112;
    
    // 不对应任何日志输出的最低位
    public static final int SILENT_LEVEL = 0;
    // DEBUG 日志开关位
    public static final int DEBUG_LEVEL  = 1;
    // INFO 日志开关位
    public static final int INFO_LEVEL   = 2;
    // 细节信息日志开关位
    public static final int DETAIL_LEVEL = 3;
    // 通知级别日志开关位
    public static final int NOTICE_LEVEL  = 4;
    // 警告级别日志开关位
    public static final int WARN_LEVEL = 5;
    // 错误级别日志开关位
    public static final int ERROR_LEVEL = 6;
    
    public static final void setFlag(int level, int flag){
    	// 将 level 对应的比特位设为 flag
    	flags = flags & ~(1 << level);
    	flags = flags | (flag << level);
    }
    
    public static final void debug(String tag, String msg){
    	if(((flags >> DEBUG_LEVEL) & 1) == 1){
    		Log.d(TAG, String.format(logFormat, tag, msg));
    	}
    }
    
    public static final void info(String tag, String msg){
    	if(((flags >> INFO_LEVEL) & 1) == 1){
    		Log.i(TAG, String.format(logFormat, tag, msg));
    	}
    }
    
    public static final void detail(String tag, String msg){
    	if(((flags >> DETAIL_LEVEL) & 1) == 1){
    		Log.i(TAG, String.format(logFormat, tag, msg));
    	}
    }
    
    public static final void notice(String tag, String msg){
    	if(((flags >> NOTICE_LEVEL) & 1) == 1){
    		Log.i(TAG, String.format(logFormat, tag, msg));
    	}
    }
    
    public static final void warn(String tag, String msg){
    	if(((flags >> WARN_LEVEL) & 1) == 1){
    		Log.w(TAG, String.format(logFormat, tag, msg));
    	}
    }
    
    public static final void error(String tag, String msg){
    	if(((flags >> ERROR_LEVEL) & 1) == 1){
    		Log.e(TAG, String.format(logFormat, tag, msg));
    	}
    }
    
    public static void logException (Throwable e){
    	if(((flags >> 1) & 1) == 1)
			e.printStackTrace();
    }
    
    
}
