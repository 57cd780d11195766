/*
 * Grid of conversion and calculator entries: nineteen FrameLayout tiles are bound with Butter
 * Knife, and one click handler routes each tile to an activity through IntentUtils. Six tiles open
 * a dedicated activity directly, and the other thirteen all open AllExchangeActivity, each passing
 * a map under the same five keys: a title, top and bottom unit names, and top and bottom unit
 * strings. That lets one screen serve many conversions. The inflated view is cached in mView so
 * binding happens once per instance, and onResume/onPause report this page to Umeng analytics.
 */
package com.ixravo.jisuanqi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixravo.jisuanqi.R;
import com.ixravo.jisuanqi.activity.impl.AllExchangeActivity;
import com.ixravo.jisuanqi.activity.impl.CarlendarCaculateActivity;
import com.ixravo.jisuanqi.activity.impl.ExchangeActivity;
import com.ixravo.jisuanqi.activity.impl.GSActivity;
import com.ixravo.jisuanqi.activity.impl.HexExchangeActivity;
import com.ixravo.jisuanqi.activity.impl.RelationActivity;
import com.ixravo.jisuanqi.activity.mortgage.activity.HomeTabActivity;
import com.ixravo.jisuanqi.utils.IntentUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class TransformFragmentNew extends Fragment {
    /**
     * Holds the inflated layout across onCreateView calls; non-null means binding and initView
     * have already run.
     */
    private View mView;

    @BindView(R.id.frame_rate)
    FrameLayout frame_rate;
    @BindView(R.id.frame_relation)
    FrameLayout frame_relation;
    @BindView(R.id.frame_weight)
    FrameLayout frame_weight;
    @BindView(R.id.frame_lenth)
    FrameLayout frame_lenth;
    @BindView(R.id.frame_time)
    FrameLayout frame_time;
    @BindView(R.id.frame_area)
    FrameLayout frame_area;
    @BindView(R.id.frame_volume)
    FrameLayout frame_volume;
    @BindView(R.id.frame_cube)
    FrameLayout frame_cube;
    @BindView(R.id.frame_speed)
    FrameLayout frame_speed;
    @BindView(R.id.frame_temp)
    FrameLayout frame_temp;
    @BindView(R.id.frame_psk)
    FrameLayout frame_psk;
    @BindView(R.id.frame_upper)
    FrameLayout frame_upper;
    @BindView(R.id.frame_morto)
    FrameLayout frame_morto;
    @BindView(R.id.frame_calendar)
    FrameLayout frame_calendar;
    @BindView(R.id.frame_hex)
    FrameLayout frame_hex;
    @BindView(R.id.frame_hot)
    FrameLayout frame_hot;
    @BindView(R.id.frame_gs)
    FrameLayout frame_gs;
    @BindView(R.id.frame_nuclear)
    FrameLayout frame_nuclear;
    @BindView(R.id.frame_strenth)
    FrameLayout frame_strenth;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView == null) {
            // Inflated with attachToRoot false; the framework adds the returned view to container
            // itself.
            mView = inflater.inflate(R.layout.fragment_transform_new, container, false);
            ButterKnife.bind(this, mView);
            initView();
        }

        return mView;
    }

    /**
     * The id list here must match the switch cases below: a tile missing from this list gets no
     * listener, and a listed id with no case does nothing when tapped.
     */
    @OnClick({R.id.frame_rate, R.id.frame_relation, R.id.frame_weight, R.id.frame_lenth, R.id.frame_time, R.id.frame_area, R.id.frame_volume, R.id.frame_cube, R.id.frame_speed, R.id.frame_temp, R.id.frame_psk, R.id.frame_upper, R.id.frame_morto, R.id.frame_calendar, R.id.frame_hex, R.id.frame_hot, R.id.frame_gs, R.id.frame_nuclear, R.id.frame_strenth})
    public void onViewClicked(View view) {
        // Each case ends in break, and the map-based cases build a fresh HashMap on every click,
        // so nothing carries over between taps.
        switch (view.getId()) {
            case R.id.frame_rate:
                // Exchange rate and the other direct tiles pass only the activity class to
                // IntentUtils, with no parameters.
                IntentUtils.toActivity(getActivity(), ExchangeActivity.class);
                break;
            case R.id.frame_relation:
                IntentUtils.toActivity(getActivity(), RelationActivity.class);
                break;
            // For AllExchangeActivity the keys stay the same in every case: title names the
            // conversion, tvSelectTop and tvSelectbottom are the default top and bottom unit names
            // (here kilogram over gram), and tvDwtop and tvDwbottom come from string resources.
            case R.id.frame_weight:
                HashMap<String, String> weightTag = new HashMap<>();
                weightTag.put("title", "重量转换");
                weightTag.put("tvSelectTop", "千克");
                weightTag.put("tvSelectbottom", "克");
                weightTag.put("tvDwtop", getContext().getString(R.string.weight_qk));
                weightTag.put("tvDwbottom", getContext().getString(R.string.weight_k));
                IntentUtils.toActivity(getContext(), AllExchangeActivity.class, weightTag);
                break;
            // Length defaults to metre over centimetre.
            case R.id.frame_lenth:
                HashMap<String, String> lenthTag = new HashMap<>();
                lenthTag.put("title", "长度转换");
                lenthTag.put("tvSelectTop", "米");
                lenthTag.put("tvSelectbottom", "厘米");
                lenthTag.put("tvDwtop", getContext().getString(R.string.lenth_m));
                lenthTag.put("tvDwbottom", getContext().getString(R.string.lenth_lm));
                IntentUtils.toActivity(getContext(), AllExchangeActivity.class, lenthTag);
                break;
            // Time defaults to minutes over seconds.
            case R.id.frame_time:
                HashMap<String, String> timeTag = new HashMap<>();
                timeTag.put("title", "时间转换");
                timeTag.put("tvSelectTop", "分");
                timeTag.put("tvSelectbottom", "秒");
                timeTag.put("tvDwtop", getContext().getString(R.string.time_f));
                timeTag.put("tvDwbottom", getContext().getString(R.string.time_m));
                IntentUtils.toActivity(getContext(), AllExchangeActivity.class, timeTag);
                break;
            // Area defaults to square metre over square centimetre.
            case R.id.frame_area:
                HashMap<String, String> areaTag = new HashMap<>();
                areaTag.put("title", "面积转换");
                areaTag.put("tvSelectTop", "平方米");
                areaTag.put("tvSelectbottom", "平方厘米");
                areaTag.put("tvDwtop", getContext().getString(R.string.area_pfm));
                areaTag.put("tvDwbottom", getContext().getString(R.string.area_pflm));
                IntentUtils.toActivity(getContext(), AllExchangeActivity.class, areaTag);
                break;
            // Volume here and the cube tile below put identical unit names and resource strings;
            // only the title differs (capacity conversion versus volume conversion).
            case R.id.frame_volume:
                HashMap<String, String> volumeTag = new HashMap<>();
                volumeTag.put("title", "容量转换");
                volumeTag.put("tvSelectTop", "立方米");
                volumeTag.put("tvSelectbottom", "立方厘米");
                volumeTag.put("tvDwtop", getContext().getString(R.string.cube_lfm));
                volumeTag.put("tvDwbottom", getContext().getString(R.string.cube_lflm));
                IntentUtils.toActivity(getContext(), AllExchangeActivity.class, volumeTag);
                break;
            case R.id.frame_cube:
                HashMap<String, String> cubeTag = new HashMap<>();
                cubeTag.put("title", "体积转换");
                cubeTag.put("tvSelectTop", "立方米");
                cubeTag.put("tvSelectbottom", "立方厘米");
                cubeTag.put("tvDwtop", getContext().getString(R.string.cube_lfm));
                cubeTag.put("tvDwbottom", getContext().getString(R.string.cube_lflm));
                IntentUtils.toActivity(getContext(), AllExchangeActivity.class, cubeTag);
                break;
            // Speed defaults to metres per second over kilometres per hour.
            case R.id.frame_speed:
                HashMap<String, String> speedTag = new HashMap<>();
                speedTag.put("title", "速度转换");
                speedTag.put("tvSelectTop", "米/秒");
                speedTag.put("tvSelectbottom", "千米/时");
                speedTag.put("tvDwtop", getContext().getString(R.string.speed_m_m));
                speedTag.put("tvDwbottom", getContext().getString(R.string.speed_qm_s));
                IntentUtils.toActivity(getContext(), AllExchangeActivity.class, speedTag);
                break;
            // Temperature defaults to Celsius over Fahrenheit.
            case R.id.frame_temp:
                HashMap<String, String> tempTag = new HashMap<>();
                tempTag.put("title", "温度转换");
                tempTag.put("tvSelectTop", "摄氏度");
                tempTag.put("tvSelectbottom", "华氏度");
                tempTag.put("tvDwtop", getContext().getString(R.string.temp_ssd));
                tempTag.put("tvDwbottom", getContext().getString(R.string.temp_hsd));
                IntentUtils.toActivity(getContext(), AllExchangeActivity.class, tempTag);
                break;
            // Pressure defaults to standard atmosphere over pascal.
            case R.id.frame_psk:
                HashMap<String, String> pskTag = new HashMap<>();
                pskTag.put("title", "压强转换");
                pskTag.put("tvSelectTop", "标准大气压");
                pskTag.put("tvSelectbottom", "帕斯卡");
                pskTag.put("tvDwtop", getContext().getString(R.string.press_base));
                pskTag.put("tvDwbottom", getContext().getString(R.string.press_psk));
                IntentUtils.toActivity(getContext(), AllExchangeActivity.class, pskTag);
                break;
            // The uppercase-number entry fills only the title. The four unit keys are still put,
            // with empty values, so the map carries the same five keys as in the other cases.
            case R.id.frame_upper:
                HashMap<String, String> upperTag = new HashMap<>();
                upperTag.put("title", "大写数字");
                upperTag.put("tvSelectTop", "");
                upperTag.put("tvSelectbottom", "");
                upperTag.put("tvDwtop", "");
                upperTag.put("tvDwbottom", "");
                IntentUtils.toActivity(getActivity(), AllExchangeActivity.class, upperTag);
                break;
            // Opens HomeTabActivity from the mortgage activity package, with no parameters.
            case R.id.frame_morto:
                IntentUtils.toActivity(getActivity(), HomeTabActivity.class);
                break;
            case R.id.frame_calendar:
                IntentUtils.toActivity(getActivity(), CarlendarCaculateActivity.class);
                break;
            // The frame_hot tile opens the force conversion (newton over kilogram-force), with its
            // map held in a variable named strenthTag.
            case R.id.frame_hot:
                HashMap<String, String> strenthTag = new HashMap<>();
                strenthTag.put("title", "力转换");
                strenthTag.put("tvSelectTop", "牛");
                strenthTag.put("tvSelectbottom", "千克力");
                strenthTag.put("tvDwtop", getContext().getString(R.string.strenth_n));
                strenthTag.put("tvDwbottom", getContext().getString(R.string.strenth_qkl));
                IntentUtils.toActivity(getContext(), AllExchangeActivity.class, strenthTag);
                break;
            case R.id.frame_hex:
                IntentUtils.toActivity(getActivity(), HexExchangeActivity.class);
                break;
            case R.id.frame_gs:
                IntentUtils.toActivity(getActivity(), GSActivity.class);
                break;
            // The frame_strenth tile opens the heat conversion, joule over kilojoule.
            case R.id.frame_strenth:
                HashMap<String, String> heatTag = new HashMap<>();
                heatTag.put("title", "热量转换");
                heatTag.put("tvSelectTop", "焦耳");
                heatTag.put("tvSelectbottom", "千焦");
                heatTag.put("tvDwtop", getContext().getString(R.string.heat_jr));
                heatTag.put("tvDwbottom", getContext().getString(R.string.heat_qj));
                IntentUtils.toActivity(getContext(), AllExchangeActivity.class, heatTag);
                break;
            // The frame_nuclear tile opens the power conversion, with watt on top and joule below.
            case R.id.frame_nuclear:
                HashMap<String, String> powerTag = new HashMap<>();
                powerTag.put("title", "功率转换");
                powerTag.put("tvSelectTop", "瓦");
                powerTag.put("tvSelectbottom", "焦耳");
                powerTag.put("tvDwtop", getContext().getString(R.string.power_w));
                powerTag.put("tvDwbottom", getContext().getString(R.string.power_jr));
                IntentUtils.toActivity(getContext(), AllExchangeActivity.class, powerTag);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name string matches the one in onPageEnd so Umeng can pair the two calls.
        MobclickAgent.onPageStart("TransformFragmentNew");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("TransformFragmentNew");
    }


    /**
     * Creates the fragment and attaches an argument bundle with an "imgs" entry before returning
     * it, so the arguments are set before the fragment is added.
     */
    public static TransformFragmentNew newInstance(String imgs) {
        TransformFragmentNew transFormFragment = new TransformFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putSerializable("imgs", "");
        transFormFragment.setArguments(bundle);
        return transFormFragment;
    }

    /**
     * Called once from onCreateView right after ButterKnife.bind, so every bound field is already
     * set when it runs.
     */
    public void initView() {

    }
}
