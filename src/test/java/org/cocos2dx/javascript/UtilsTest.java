/*
 * Unit checks for helpers across the app: the emulator checks, the custom toast, the error code
 * mappers, and the module flag and storage names. They also cover the ID number rules and check
 * that a ResultCallback can take RxJava events as an Observer. Each test builds what it needs
 * under Robolectric; only the module flag test starts the whole app.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.Gravity;

import app.callback.ResultCallback;

import com.baidu.idl.face.api.utils.ErrorCodeMapper;
import com.baidu.liantian.loader.ModuleLoader;

import face.liveness.LivenessErrorCode;
import face.liveness.LivenessErrorMapper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.face.utils.IDCardUtil;
import org.cocos2dx.javascript.face.utils.ToastUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void emulatorChecksReadTheDevice() {
        // Robolectric's default build values and pipes are expected to show no emulator sign.
        assertFalse(Android_ID_Utils.isFeatures());
        assertFalse(Android_ID_Utils.checkPipes());
        // No /system/bin/cat on this host: an empty cpuinfo is no emulator sign.
        assertFalse(Android_ID_Utils.checkIsNotRealPhone());
        // A fingerprint beginning with generic is enough to make isFeatures report an emulator.
        ShadowBuild.setFingerprint("generic/sdk_phone/generic:15/test-keys");
        assertTrue(Android_ID_Utils.isFeatures());

        Context context = Robolectric.setupActivity(Activity.class);
        // Robolectric's sensor manager has no light sensor until one is added, so the check flips
        // once it is.
        assertTrue(Android_ID_Utils.notHasLightSensorManager(context));
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        assertFalse(Android_ID_Utils.notHasLightSensorManager(context));
    }

    @Test
    public void customToastShowsTextInTheMiddle() {
        ToastUtils.showCustomToast(Robolectric.setupActivity(Activity.class), "你好");
        assertEquals("你好", TestApp.lastToast());
        // The text is read from the toast's custom view by toast_txt, so this also checks that the
        // custom layout is used.
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
    }

    @Test
    public void errorMappers() {
        Context context = Robolectric.setupActivity(Activity.class);
        assertEquals("采集错误，相机硬件无法打开", context.getString(ErrorCodeMapper.getErrorResId(-310)));
        assertEquals("活体分数异常", context.getString(ErrorCodeMapper.getErrorResId(-404)));
        assertEquals("未知错误", context.getString(ErrorCodeMapper.getErrorResId(-105)));
        assertEquals(LivenessErrorCode.BDFACEINSTANCE_IS_EMPTY, LivenessErrorMapper.toErrorCode(-3));
        assertEquals(LivenessErrorCode.BDFACEOTHER_ERROR, LivenessErrorMapper.toErrorCode(15));
        assertEquals(LivenessErrorCode.BDFACEOK, LivenessErrorMapper.toErrorCode(42));
    }

    @Test
    public void moduleFlagFallsBackToTheCachedFlag() {
        TestApp.start();
        assertFalse(ModuleLoader.loadFlag("sofire"));
        // Writing s_a_pl to the loader's preferences file is what turns the flag true, so loadFlag
        // is expected to fall back to this cached value.
        com.baidu.liantian.g.a_2.e_2.getSharedPreferences(ModuleLoader.prefsName, Context.MODE_PRIVATE)
                .edit().putBoolean("s_a_pl", true).commit();
        assertTrue(ModuleLoader.loadFlag("sofire"));

        assertEquals("leroadSOFIREcfg_st", ModuleLoader.buildStorageName("SOFIRE"));
        assertEquals("bdhcfg_st", ModuleLoader.buildStorageName("puying"));
        assertEquals("wm_leroadcfg_st", ModuleLoader.buildStorageName("enan"));
        // A null name is expected to appear as the text null in the result.
        assertEquals("leroadnullcfg_st", ModuleLoader.buildStorageName(null));
    }

    @Test
    public void mainlandIdRules() throws ParseException {
        assertEquals("该身份证有效", IDCardUtil.iDCardValidate("110101199003071233"));
        assertEquals("身份证无效，不是合法的身份证号码", IDCardUtil.iDCardValidate("110101199003071234"));
        assertEquals("身份证生日不在有效范围", IDCardUtil.iDCardValidate("110101209903071233"));
        assertEquals("身份证号码长度应该为15位或18位", IDCardUtil.iDCardValidate("11010119900307123"));
        // The area code 99 is not in the list, and the birth date check before it passes.
        assertEquals("身份证地区编码错误", IDCardUtil.iDCardValidate("990101199003071233"));
    }

    @Test(expected = ParseException.class)
    public void aBirthDateThatIsNoDateThrows() throws ParseException {
        // Month 13 makes the strict date parse throw before any message is returned.
        IDCardUtil.iDCardValidate("110101199013071233");
    }

    /**
     * Implements only Observer's four methods, so ResultCallback<Integer> adds no abstract method
     * of its own.
     */
    private static class Recorder implements ResultCallback<Integer>, Observer<Integer> {
        final List<String> seen = new ArrayList<>();

        public void onSubscribe(Disposable d) {
            seen.add("subscribe");
        }

        public void onNext(Integer value) {
            seen.add("next " + value);
        }

        public void onError(Throwable e) {
            seen.add("error");
        }

        public void onComplete() {
            seen.add("complete");
        }
    }

    @Test
    public void resultCallbackTakesRxJavaEvents() {
        Recorder recorder = new Recorder();
        // just emits synchronously on subscribe, so seen is complete when the call returns.
        Observable.just(1, 2).subscribe(recorder);
        assertEquals(List.of("subscribe", "next 1", "next 2", "complete"), recorder.seen);
    }
}
