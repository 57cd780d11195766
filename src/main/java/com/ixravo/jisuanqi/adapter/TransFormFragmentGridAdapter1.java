/*
 * Builds tiles for a second grid in the same way as the other transform adapter: each
 * TransFormBean supplies a title and an image value, and a tap opens a screen picked by the tile's
 * position. Positions 0 and 1 open their own activities. Positions 2 to 6 open AllExchangeActivity
 * with a map holding a title, the top and bottom unit names, and two values from string resources.
 * The list passed in is shared with FlowAdapter and kept in mData, so its order has to line up
 * with the switch.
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
import com.ixravo.jisuanqi.activity.impl.CarlendarCaculateActivity;
import com.ixravo.jisuanqi.activity.impl.HexExchangeActivity;
import com.ixravo.jisuanqi.bean.TransFormBean;
import com.ixravo.jisuanqi.utils.IntentUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransFormFragmentGridAdapter1 extends FlowAdapter {
    Context context;
    /**
     * Unchecked view of the constructor's raw list; elements are only cast to TransFormBean when
     * getView reads them.
     */
    List<TransFormBean> mData;

    public TransFormFragmentGridAdapter1(List data, Context context) {
        super(data);
        this.context = context;
        this.mData = data;
    }

    @Override
    public View getView(final int position) {
        // With a null parent, root layout parameters from the XML are dropped, and a new view is
        // inflated on every call.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_grid_adapter, null);
        TextView textView = view.findViewById(R.id.fm_name);
        textView.setText(mData.get(position).getTitle());
        ImageView imageView = view.findViewById(R.id.item_hot_iv);
        LinearLayout linearLayout=view.findViewById(R.id.ll_all);

        // Glide takes the Integer as a resource id, and RESULT caching stores the transformed
        // output.
        Glide.with(context).load(Integer.valueOf(mData.get(position).getImage()))
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(imageView);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only positions 0 to 6 are handled; with no default case, later tiles do nothing
                // on tap, and reordering the list changes which screen each tile opens.
                switch (position){
                    case 0: //日历计算
                    IntentUtils.toActivity(context, CarlendarCaculateActivity.class);
                            break;

                    case  1: //进制转换
                        IntentUtils.toActivity(context, HexExchangeActivity.class);
                        break;

                    case 2://压强转换
                        Map<String,String>mapC=new HashMap<>();
                        mapC.put("title","压强转换");
                        mapC.put("tvSelectTop","标准大气压");
                        mapC.put("tvSelectbottom","帕斯卡");
                        mapC.put("tvDwtop",context.getString(R.string.press_base));
                        mapC.put("tvDwbottom",context.getString(R.string.press_psk));
                        IntentUtils.toActivity(context, AllExchangeActivity.class,mapC);
                        break;

                    case 3://容量转换
                        // Reuses the cubic-metre and cubic-centimetre resources from the other
                        // adapter's volume case, under a different title (容量转换 rather than 体积转换).
                        Map<String,String>mapV=new HashMap<>();
                        mapV.put("title","容量转换");
                        mapV.put("tvSelectTop","立方米");
                        mapV.put("tvSelectbottom","立方厘米");
                        mapV.put("tvDwtop",context.getString(R.string.cube_lfm));
                        mapV.put("tvDwbottom",context.getString(R.string.cube_lflm));
                        IntentUtils.toActivity(context, AllExchangeActivity.class,mapV);
                        break;

                    case 4: //功率
                        Map<String,String>mapP=new HashMap<>();
                        mapP.put("title","功率转换");
                        mapP.put("tvSelectTop","瓦");
                        mapP.put("tvSelectbottom","焦耳");
                        mapP.put("tvDwtop",context.getString(R.string.power_w));
                        mapP.put("tvDwbottom",context.getString(R.string.power_jr));
                        IntentUtils.toActivity(context, AllExchangeActivity.class,mapP);
                        break;

                    case 5: //热量
                        // 焦耳 is the top unit here, while the power case above uses it as the
                        // bottom unit; each case builds its own map, so no keys carry over between
                        // cases.
                        Map<String,String>mapHeat=new HashMap<>();
                        mapHeat.put("title","热量转换");
                        mapHeat.put("tvSelectTop","焦耳");
                        mapHeat.put("tvSelectbottom","千焦");
                        mapHeat.put("tvDwtop",context.getString(R.string.heat_jr));
                        mapHeat.put("tvDwbottom",context.getString(R.string.heat_qj));
                        IntentUtils.toActivity(context, AllExchangeActivity.class,mapHeat);
                        break;

                    case  6: // 力
                        Map<String,String>mapStrenth=new HashMap<>();
                        mapStrenth.put("title","力转换");
                        mapStrenth.put("tvSelectTop","牛");
                        mapStrenth.put("tvSelectbottom","千克力");
                        mapStrenth.put("tvDwtop",context.getString(R.string.strenth_n));
                        mapStrenth.put("tvDwbottom",context.getString(R.string.strenth_qkl));
                        IntentUtils.toActivity(context, AllExchangeActivity.class,mapStrenth);
                        break;

                }
            }
        });
        return view;
    }

}
