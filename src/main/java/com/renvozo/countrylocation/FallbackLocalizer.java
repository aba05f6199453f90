/*
 * Tries a list of localizer types one after another until one reports success or all have failed.
 * The constructor copies the type array and rejects an empty array, or a GPS or IP entry when the
 * options carry no URL. start posts a LocationTask to the base handler. The task builds the
 * localizer for types[currentIndex] by reflection from localizerClasses and registers itself as
 * its callback. A failure advances the shared currentIndex and reposts the same task, so attempts
 * run one at a time, and each gets a cloned options object holding whatever is left of the
 * original total timeout.
 */
package com.renvozo.countrylocation;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class FallbackLocalizer extends Localizer {

    /**
     * Attempt order, filled from the constructor argument; each entry is used as a key into
     * localizerClasses.
     */
    private Type[] types;
    /**
     * Position in types shared by LocationTask and startNextLocalizer; only onFailed advances it,
     * and never past types.length - 1.
     */
    private int currentIndex = 0;
    /**
     * Each mapped class must declare a (Context, LocationOptions) constructor because LocationTask
     * looks it up reflectively; an unmapped type gives a null class, and the resulting exception
     * is treated as a failed attempt.
     */
    private Map<Type, Class<?>> localizerClasses = new HashMap<>();


    /**
     * Constructor
     *
     * @param context 参考定位类 Localizer
     * @param options 定位参数 LocationOptions
     * @param typeArray 定位器类型，按顺序依次尝试
     */
    public FallbackLocalizer(Context context, LocationOptions options, Type[] typeArray) {
        super(context, options);
        if (typeArray == null || typeArray.length < 1) {
            throw new NullPointerException("types == null or types.length < 1");
        }
        this.types = new Type[typeArray.length];
        for (int i = 0; i < typeArray.length; i++) {
            Type type = typeArray[i];
            // GPS and IP attempts both need options.getUrl(), so a missing URL is rejected at
            // construction rather than when that attempt is reached.
            if ((Type.GPS.equals(type) || Type.IP.equals(type))
                    && TextUtils.isEmpty(this.options.getUrl())) {
                throw new NullPointerException("url == null");
            }
            this.types[i] = type;
        }
        localizerClasses.put(Type.GPS, GpsLocalizer.class);
        localizerClasses.put(Type.IP, IpLocalizer.class);
        localizerClasses.put(Type.TIMEZONE, TimeZoneLocalizer.class);
        localizerClasses.put(Type.SIM, SimLocalizer.class);
    }


    /**
     * 在后续类型中寻找时区定位器并执行，找不到时交由基类处理
     */
    @Override
    protected void startNextLocalizer() {
        // Only entries after currentIndex are scanned, and only a TIMEZONE entry is started here;
        // every other type is skipped.
        if (currentIndex < types.length - 1) {//还有定位器可以执行
            boolean localizered = false;//是否已启动时区定位器
            int index = currentIndex + 1;//寻找下一个定位器
            while (index < types.length) {
                try {
                    if (Type.TIMEZONE.equals(types[index])) {
                        // Receives the options unchanged and reports to this localizer's own
                        // callback rather than to a LocationTask, so its failure does not advance
                        // currentIndex.
                        TimeZoneLocalizer localizer = new TimeZoneLocalizer(context, options);
                        localizer.setCallback(callback);
                        localizer.start();
                        localizered = true;
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Returning here keeps the base handling from running a second time through
                    // the localizered check below.
                    super.startNextLocalizer();
                    return;
                }
                index++;
            }
            if (!localizered) {
                super.startNextLocalizer();// 没有可执行的时区定位器，需要发一个结果
            }
        } else {
            super.startNextLocalizer();// 当前无定位器可执行了，需要发一个结果
        }
    }

    /**
     * 开始定位，按类型顺序依次执行定位器
     */
    @Override
    public void start() {
        super.start();
        // Retries repost this same task instance, so startTime and totalTimeout persist across
        // every attempt.
        handler.post(new LocationTask());
    }

    /**
     * 执行定位任务
     */
    private class LocationTask implements Runnable, LocationCallback {

        private long startTime;
        private int remainingTimeout;
        private final int totalTimeout;

        LocationTask() {
            // Both start at the configured timeout; the first attempt uses it whole.
            totalTimeout = remainingTimeout = options.getTimeout();
        }

        @Override
        public void run() {
            // Index 0 marks the first attempt and records the start time; later attempts get the total
            // timeout less the time since then, e.g. a 10000 ms timeout with 3000 ms spent leaves 7000 ms.
            if (currentIndex == 0) {
                startTime = System.currentTimeMillis();
            } else {
                //计算剩余定位超时
                remainingTimeout = totalTimeout - (int) (System.currentTimeMillis() - startTime);
                if (remainingTimeout < 0) {
                    remainingTimeout = 0;
                }
                options.setTimeout(remainingTimeout);
            }
            try {
                Class c = localizerClasses.get(types[currentIndex]);
                Constructor constructor = c.getDeclaredConstructor(Context.class, LocationOptions.class);
                // Each localizer gets its own copy of the options, so its timeout is set on the
                // clone; on the first attempt that value equals the total.
                LocationOptions locationOptions = (LocationOptions) options.clone();
                locationOptions.setTimeout(remainingTimeout);
                Localizer localizer = (Localizer) constructor.newInstance(context, locationOptions);
                // Registering the task rather than the outer callback routes every result through
                // the handlers below, where failures trigger the next attempt.
                localizer.setCallback(this);
                localizer.start();
            } catch (Exception e) {
                e.printStackTrace();
                //定位器无法创建或启动时，直接认为定位失败
                onFailed();
            }
        }

        @Override
        public void onTimeOut() {
            Log.v("zsy", "LocationTask onTimeOut = ");
        }

        @Override
        public void onSuccess(Localizer.Type model, String dispCountryCode, LocationBean locationBean) {
            Log.v("zsy", "LocationTask onSuccessed = " + locationBean);
            notifySuccess(model, dispCountryCode, locationBean);
        }

        @Override
        public void onLocationChanged(double lon, double lat) {
            Log.v("zsy", "onLocationChanged longitude = " + lon + " latitude = " + lat);
            notifyLocationChanged(lon, lat);

        }

        @Override
        public void onFailed() {
            Log.v("zsy", "LocationTask onFailed = ");
            // With three types, failures at index 0 and 1 each post another attempt, and a failure
            // at index 2 ends the chain.
            if (currentIndex < types.length - 1) {//还有定位器可以执行
                currentIndex++;
                handler.post(this);//进入下一个定位环节
            } else {
                notifyFailed();//当前无定位器可执行了，需要发一个结果
            }
        }

    }
}
