/*
 * Shows the user's followed cities in a ListView and lets each row delete its city. getView reuses
 * row views through a ViewHolder tag, fills in the icon, temperature and address text, and wires
 * up the delete control. That control reads a login token from SharedPreferences, asks HttpUtils
 * to delete the city on the server, and removes the row from the list at once. The network
 * callback reports the result by posting a message to a Handler, which shows a toast on the thread
 * where the Handler was created.
 */
package com.evvanex.weather.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evvanex.weather.R;
import com.evvanex.weather.bean.CityFocusBean;
import com.evvanex.weather.util.http.HttpUtils;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * ListView适配器类：CityFocusAdapter
 */
public class CityFocusAdapter extends ArrayAdapter<CityFocusBean> {
    /**
     * Message codes passed from the HTTP callback to handler. DELETE_INVALID covers both a network
     * failure and a server code other than "200".
     */
    private static final int DELETE_SUCCESS = 1;
    private static final int DELETE_INVALID = 2;
    /**
     * Layout resource inflated for each new row.
     */
    private int resourceId;
    /**
     * The same list instance is given to ArrayAdapter, so a removal through this field also
     * changes what getItem and getCount return.
     */
    private List<CityFocusBean> list;

    public CityFocusAdapter(Context context, int textViewResourceID, List<CityFocusBean> objects) {
        super(context, textViewResourceID, objects);
        this.resourceId = textViewResourceID;
        this.list = objects;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CityFocusBean item = getItem(position);
        View view;
        final ViewHolder viewHolder;

        // A null convertView means there is no row to reuse, so the layout is inflated and its
        // children are cached in a tag. Otherwise the tag from the earlier inflate is read back.
        if(convertView == null){
            // Inflating with a null parent means the row root's layout attributes are not resolved
            // against a parent.
            view = LayoutInflater.from(getContext()).inflate(resourceId,null);
            viewHolder = new ViewHolder();

            viewHolder.icon = view.findViewById(R.id.city_manage_weather_icon);
            viewHolder.temperature = view.findViewById(R.id.city_manage_temperature);
            viewHolder.address = view.findViewById(R.id.city_manage_address);
            viewHolder.address_detail = view.findViewById(R.id.city_manage_address_detail);
            viewHolder.delete = view.findViewById(R.id.city_manage_address_delete);

            view.setTag(viewHolder);
        }else{
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.icon.setImageResource(item.getIcon());
        viewHolder.temperature.setText(item.getTemperature());
        viewHolder.address_detail.setText(item.getStreet());
        // City and district are joined with a single space.
        viewHolder.address.setText(item.getCity()+" "+item.getDistrict());

        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取点击的位置的记录
                CityFocusBean cityFocusBean = (CityFocusBean) list.get(position);
                //获取登录令牌
                SharedPreferences pref = getContext().getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE);
                // When no token has been saved, an empty string is sent instead.
                String token = pref.getString("token","");
                //网络请求删除
                HttpUtils.deleteCityFocus(token, cityFocusBean.getCode(), new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Message message = new Message();
                        message.what = DELETE_INVALID;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read once as a string and parsed with Jackson. path gives a
                        // missing node instead of null, so an absent "code" reads as an empty
                        // string and takes the failure branch.
                        String json = response.body().string();
                        JsonNode jsonNode = new ObjectMapper().readTree(json);
                        String code = jsonNode.path("code").asText();
                        //删除成功
                        if(code.equals("200")){
                            Message message = new Message();
                            message.what = DELETE_SUCCESS;
                            handler.sendMessage(message);
                        //删除失败
                        }else{
                            Message message = new Message();
                            message.what = DELETE_INVALID;
                            handler.sendMessage(message);
                        }
                    }
                });
                //刷新ListView
                list.remove(position);
                // Makes the ListView redraw from the shortened list.
                notifyDataSetChanged();
            }
        });

        return view;
    }

    /**
     * Kept in each row's tag so that getView skips the findViewById lookups when a row is reused.
     */
    private class ViewHolder{
        ImageView icon;
        TextView temperature;
        TextView address;
        TextView address_detail;
        LinearLayout delete;
    }

    //创建异步消息传递
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
      @Override
      public void handleMessage(Message msg){
          switch(msg.what){
              case DELETE_SUCCESS:
                  Toast.makeText(getContext(),"删除成功",Toast.LENGTH_SHORT).show();
                  break;
              case DELETE_INVALID:
                  Toast.makeText(getContext(),"哎呀，删除失败了，再试一次呢",Toast.LENGTH_SHORT).show();
                  break;
          }
      }
    };
}
