package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 反射工具类
 */
@Deprecated
public final class ReflectUtil {

    /**
     * 日志标记
     */
    private final static String LOG_TAG = StringDecoder.decode("");

    private ReflectUtil() {

    }

    /**
     * 根据指定方法名称查找方法对象
     *
     * @param valueClass  查找方法的类对象
     * @param methodName  方法名
     * @param paramsTypes 参数类型
     * @return 返回查到到的方法对象，反之返回null
     */
    public static Method findMethod(Class<?> valueClass, String methodName, Class<?>[] paramsTypes) {

        Method method = null;

        if (valueClass == null || StringUtils.isBlank(methodName)) return null;

        try {

            LogConfig.debug(LOG_TAG, StringDecoder.decode("") + Thread.currentThread().getName());
            method = valueClass.getMethod(methodName, paramsTypes);

        } catch (Throwable throwable) {

            LogConfig.error(LOG_TAG, StringDecoder.decode("") + valueClass.getName() + StringDecoder.decode("") + methodName + StringDecoder.decode("") + throwable.toString());

            try {

                method = valueClass.getDeclaredMethod(methodName, paramsTypes);

            } catch (Throwable _e) {
                // 仍找不到时返回 null
            }

        }

        return method;
    }

    /**
     * 根据声明类型查找值
     *
     * @param valueObj  值所属的对象
     * @param valueType 值类型
     * @return 返回第一个类型匹配的字段的值，找不到时返回null
     */
    public static Object findFieldValue(Object valueObj, Class<?> valueType) {

        if (valueObj == null || valueType == null) return null;

        try {

            Field[] fields = valueObj.getClass().getDeclaredFields();

            for (int i = 0; i < fields.length; i++) {

                fields[i].setAccessible(true);

                // 判断字段类型
                if (fields[i].getType().getName().equals(valueType.getName()))
                    return fields[i].get(valueObj);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 调用无参方法，valArgs 为空时按静态方法调用
     *
     * @param valueClass 方法所属的类对象
     * @param methodName 方法名称
     * @param valArgs    首个元素为调用的目标对象
     * @return 返回执行后的值
     */
    public static Object invokeStatic(Class<?> valueClass, String methodName, Object... valArgs) {

        return invokeMethod(valueClass, methodName, null, null, valArgs);
    }

    /**
     * 调用方法，valArgs 为空时按静态方法调用
     *
     * @param valueClass      方法所属的类对象
     * @param methodName      方法名称
     * @param methodParams    方法参数类型
     * @param paramsSignature 方法参数值
     * @param valArgs         首个元素为调用的目标对象
     * @return 返回执行后的值
     */
    public static Object invokeMethod(Class<?> valueClass, String methodName, Class<?>[] methodParams, Object[] paramsSignature, Object... valArgs) {

        if (valueClass == null || StringUtils.isBlank(methodName)) return null;

        if (methodParams == null) methodParams = new Class[0];
        if (paramsSignature == null) paramsSignature = new Object[0];

        try {

            Method method = findMethod(valueClass, methodName, methodParams);

            if (method == null) return null;

            method.setAccessible(true);

            if (valArgs != null && valArgs.length > 0) // 非静态
                return method.invoke(valArgs[0], paramsSignature);
            else // 静态
                return method.invoke(null, paramsSignature);

        } catch (Throwable e) {

            LogConfig.error(LOG_TAG, StringDecoder.decode("") + valueClass.getName() + StringDecoder.decode("") + methodName + StringDecoder.decode("") + e.toString());
        }

        return null;
    }
}
