/*
 * Builds one tile per list entry for a grid fed through FlowAdapter, showing each TransFormBean's
 * title and image, and makes a tap on the tile open a screen chosen by the tile's position.
 * getView inflates the tile and fills its text and picture from mData. It then attaches a click
 * listener whose switch maps positions 0 to 11 either to a dedicated activity or to
 * AllExchangeActivity with a map of labels. The list given to the constructor is handed to the
 * superclass and also kept in mData, so both read the same list, and its order has to match the
 * switch cases.
 */
package com.ixravo.jisuanqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.library.FlowAdapter;
import com.ixravo.jisuanqi.R;
import com.ixravo.jisuanqi.activity.impl.AllExchangeActivity;
import com.ixravo.jisuanqi.activity.impl.ExchangeActivity;
import com.ixravo.jisuanqi.activity.impl.GSActivity;
import com.ixravo.jisuanqi.activity.impl.RelationActivity;
import com.ixravo.jisuanqi.activity.mortgage.activity.HomeTabActivity;
import com.ixravo.jisuanqi.bean.TransFormBean;
import com.ixravo.jisuanqi.utils.IntentUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransFormFragmentGridAdapter extends FlowAdapter {
    /**
     * Used to inflate each tile, to load its image, to resolve label strings and as the starting
     * point for every navigation.
     */
    Context context;
    /**
     * Typed view of the raw list passed to the constructor; the assignment is unchecked, so an
     * element of another type only fails when getView reads it.
     */
    List<TransFormBean>mData;

    public TransFormFragmentGridAdapter(List data, Context context) {
        super(data);
        this.context = context;
        // Keeps the same list object that was given to super, so a change to it is seen through
        // both references.
        this.mData = data;
    }

    /**
     * position is final because the anonymous click listener captures it, and its value, not the
     * bean's content, picks the destination.
     */
    @Override
    public View getView(final int position) {
        // Inflating with a null parent means layout parameters set on the root of
        // fragment_grid_adapter are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_grid_adapter, null);
        TextView textView = view.findViewById(R.id.fm_name);
        textView.setText(mData.get(position).getTitle());
        ImageView imageView = view.findViewById(R.id.item_hot_iv);
        LinearLayout linearLayout=view.findViewById(R.id.ll_all);

        // The image value is passed as an Integer, which Glide loads as an Android resource id,
        // and DiskCacheStrategy.RESULT caches the transformed image rather than the source.
        Glide.with(context).load(Integer.valueOf(mData.get(position).getImage()))
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(imageView);
        // The listener sits on ll_all, the whole tile, so a tap on either the text or the image
        // triggers it.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Destinations depend only on position, so inserting or reordering entries in the
                // list sends later taps to different screens; positions above 11 have no case and
                // no default, so they do nothing.
                switch (position){
                    case 0:
                            IntentUtils.toActivity(context,ExchangeActivity.class);
                            break;
                    case  1: //关系
                        IntentUtils.toActivity(context, RelationActivity.class);
                        break;
                    case 2: //长度转换
                        // Cases 2 to 8 and 10 send AllExchangeActivity the same five keys: a
                        // title, the top and bottom unit names, and two more values read from
                        // string resources. For example, position 2 sends 长度转换 with 米 on top and
                        // 厘米 below.
                        Map<String,String>mapLenTh=new HashMap<>();
                        mapLenTh.put("title","长度转换");
                        mapLenTh.put("tvSelectTop","米");
                        mapLenTh.put("tvSelectbottom","厘米");
                        mapLenTh.put("tvDwtop",context.getString(R.string.lenth_m));
                        mapLenTh.put("tvDwbottom",context.getString(R.string.lenth_lm));
                        IntentUtils.toActivity(context, AllExchangeActivity.class,mapLenTh);
                        break;
                    case 3: //面积转换
                        Map<String,String>mapPF=new HashMap<>();
                        mapPF.put("title","面积转换");
                        mapPF.put("tvSelectTop","平方米");
                        mapPF.put("tvSelectbottom","平方厘米");
                        mapPF.put("tvDwtop",context.getString(R.string.area_pfm));
                        mapPF.put("tvDwbottom",context.getString(R.string.area_pflm));
                        IntentUtils.toActivity(context, AllExchangeActivity.class,mapPF);
                        break;
                    case 4: //体积转换
                        Map<String,String>mapLF=new HashMap<>();
                        mapLF.put("title","体积转换");
                        mapLF.put("tvSelectTop","立方米");
                        mapLF.put("tvSelectbottom","立方厘米");
                        mapLF.put("tvDwtop",context.getString(R.string.cube_lfm));
                        mapLF.put("tvDwbottom",context.getString(R.string.cube_lflm));
                        IntentUtils.toActivity(context, AllExchangeActivity.class,mapLF);
                            break;
                    case  5://时间转换
                        Map<String,String>mapF=new HashMap<>();
                        mapF.put("title","时间转换");
                        mapF.put("tvSelectTop","分");
                        mapF.put("tvSelectbottom","秒");
                        mapF.put("tvDwtop",context.getString(R.string.time_f));
                        mapF.put("tvDwbottom",context.getString(R.string.time_m));
                        IntentUtils.toActivity(context, AllExchangeActivity.class,mapF);
                        break;
                    case 6: //重量转换
                        Map<String,String>mapWeight=new HashMap<>();
                        mapWeight.put("title","重量转换");
                        mapWeight.put("tvSelectTop","千克");
                        mapWeight.put("tvSelectbottom","克");
                        mapWeight.put("tvDwtop",context.getString(R.string.weight_qk));
                        mapWeight.put("tvDwbottom",context.getString(R.string.weight_k));
                        IntentUtils.toActivity(context, AllExchangeActivity.class,mapWeight);
                        break;
                    case 7://速度转换
                        Map<String,String>mapspeed=new HashMap<>();
                        mapspeed.put("title","速度转换");
                        mapspeed.put("tvSelectTop","米/秒");
                        mapspeed.put("tvSelectbottom","千米/时");
                        mapspeed.put("tvDwtop",context.getString(R.string.speed_m_m));
                        mapspeed.put("tvDwbottom",context.getString(R.string.speed_qm_s));
                        IntentUtils.toActivity(context, AllExchangeActivity.class,mapspeed);
                        break;
                        case 8: //温度转换
                        Map<String,String> mapTemp=new HashMap<>();
                        mapTemp.put("title","温度转换");
                        mapTemp.put("tvSelectTop","摄氏度");
                        mapTemp.put("tvSelectbottom","华氏度");
                        mapTemp.put("tvDwtop",context.getString(R.string.temp_ssd));
                        mapTemp.put("tvDwbottom",context.getString(R.string.temp_hsd));
                        IntentUtils.toActivity(context, AllExchangeActivity.class,mapTemp);

                        break;
                    case 9:
                            IntentUtils.toActivity(context, GSActivity.class);
                            break;
                    case 10: //大写数字
                        // Unlike the unit cases, the four unit keys here are set to empty strings,
                        // so only the title carries a value.
                        Map<String,String>mapBig=new HashMap<>();
                        mapBig.put("title","大写数字");
                        mapBig.put("tvSelectTop","");
                        mapBig.put("tvSelectbottom","");
                        mapBig.put("tvDwtop","");
                        mapBig.put("tvDwbottom","");
                        IntentUtils.toActivity(context, AllExchangeActivity.class,mapBig);
                        break;
                    case 11: // 抵押
                        // This is the last mapped position; a grid with more than twelve entries
                        // shows extra tiles that open nothing.
                        IntentUtils.toActivity(context, HomeTabActivity.class);
                        break;
                }
            }
        });
        // Each call returns a freshly inflated view, and no earlier view is reused.
        return view;
    }

}
