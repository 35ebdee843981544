/*
 * Adapter that shows image URLs as square grid cells, each with a delete button, and reports
 * removals through OnDeleteListener. Clicks and finished downloads go through Hugo's
 * logAndExecute: onClick and onDownLoadFinish pack the adapter, their arguments and a JoinPoint
 * into AdapterOnClickAdvice or AdapterDownloadFinishAdvice, whose run calls the static onClickBody
 * or onDownLoadFinishBody. getView stores the URL on each delete button and the position on each
 * cell as view tags, and onClickBody reads them back. The adapter never drops entries on its own;
 * its list changes only through setImageUrls.
 */
package com.sybenor.sybenor.takeimage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;
import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkTakeImageAdapter extends BaseAdapter implements View.OnClickListener, AutoDownloadImgView.OnDownLoadListener {
    /**
     * Join-point descriptions built once at class load and used by onClick and onDownLoadFinish to
     * create each JoinPoint.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    private static JoinPoint.StaticPart onDownLoadFinishStaticPart;
    /**
     * Owned copy of the URLs; it is only cleared and refilled here, never reassigned, so getCount
     * and getItem always see a non-null list.
     */
    private List<String> imageUrls = new ArrayList<>();

    private Context context;
    private LayoutInflater inflater;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("HomeWorkTakeImageAdapter.java", HomeWorkTakeImageAdapter.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.takeimage.HomeWorkTakeImageAdapter", "android.view.View", "view",
                "", "void"), 101);
        onDownLoadFinishStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDownLoadFinish", "com.sybenor.sybenor.takeimage.HomeWorkTakeImageAdapter",
                "java.lang.String:android.graphics.drawable.Drawable", "url:drawable", "", "void"), 128);
    }

    public HomeWorkTakeImageAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setImageUrls(List<String> imageUrls) {
        // Clearing and then addAll copies the caller's list, so later changes to it do not reach
        // the adapter; a null argument throws from addAll after the old entries are already gone
        // and before any notify.
        this.imageUrls.clear();
        this.imageUrls.addAll(imageUrls);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return imageUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so the same id can name a different URL after
        // setImageUrls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        String url = imageUrls.get(position);
        // A fresh row is inflated once and its child views cached in the tag; recycled rows reuse
        // that holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.student_item_homework_img, null);
            viewHolder.photoImg = (AutoDownloadImgView) convertView.findViewById(R.id.photo_img);
            viewHolder.deleteBtn = (ImageButton) convertView.findViewById(R.id.delete_btn);
            viewHolder.imageItem = (RelativeLayout) convertView.findViewById(R.id.image_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ViewGroup.LayoutParams layoutParams = viewHolder.imageItem.getLayoutParams();
        // Example: if dip2px(30) gives 90 and the screen is 1080 wide, each cell is (1080 - 90) /
        // 4 = 247 px square, the integer division dropping the half pixel.
        int widthPadding = Utils.dip2px(30.0F);

        int width = (DeviceInfo.getScreenWidth() - widthPadding) / 4;
        int height = width;
        layoutParams.width = width;
        layoutParams.height = height;
        viewHolder.imageItem.setLayoutParams(layoutParams);
        // Listeners and tags are set on every bind because a recycled row may have shown another
        // position.
        viewHolder.photoImg.setOnDownLoadListener(this);
        viewHolder.deleteBtn.setOnClickListener(this);
        viewHolder.imageItem.setOnClickListener(this);
        viewHolder.photoImg.setUrl(url);
        // These tags are what onClickBody reads: the URL string for delete and a boxed Integer
        // position for the cell.
        viewHolder.deleteBtn.setTag(url);
        viewHolder.imageItem.setTag(position);
        return convertView;
    }

    private static class ViewHolder {
        private AutoDownloadImgView photoImg;
        private ImageButton deleteBtn;
        private RelativeLayout imageItem;
    }

    /**
     * Receives the URL to remove, both from a delete click and from a failed image download.
     */
    public interface OnDeleteListener {
        void onDelete(String url);
    }

    private OnDeleteListener listener;

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    static final void onClickBody(HomeWorkTakeImageAdapter adapter, View view, JoinPoint joinPoint) {
        int id = view.getId();
        // A delete click with no listener set falls to the else-if, which does not match, so
        // nothing happens.
        if (id == R.id.delete_btn && adapter.listener != null) {
            String url = (String) view.getTag();
            adapter.listener.onDelete(url);
        } else if (id == R.id.image_item) {
            int position = (Integer) view.getTag();
            Intent intent = new Intent(adapter.context, ImageActivity.class);
            // Every URL, not only the clicked one, becomes a pager item using the same string as
            // big image, small image and id, so the viewer can page through all of them.
            ArrayList<ImageActivity.ImagePagerItem> items = new ArrayList<>();
            List<String> imageUrls = adapter.imageUrls;
            if (imageUrls != null) {
                for (String url : imageUrls) {
                    ImageActivity.ImagePagerItem item = new ImageActivity.ImagePagerItem();
                    item.mBigUrl = url;
                    item.mSmallUrl = url;
                    item.mId = url;
                    items.add(item);
                }
            }
            intent.putExtra("key_intent_data", items);
            // The start index is the clicked position, which lines up with items because both
            // follow imageUrls order.
            intent.putExtra("smblog.extra.begin_postion", position);
            adapter.context.startActivity(intent);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.logAndExecute(new AdapterOnClickAdvice(state).linkClosureAndJoinPoint(69648));
            // Tracking is reached only when the body completes without throwing.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onDownLoadFinishBody(HomeWorkTakeImageAdapter adapter, String url, Drawable drawable, JoinPoint joinPoint) {
        // A non-empty URL with a null drawable counts as a failed load; a loaded drawable or an
        // empty URL does nothing, and without a listener the failure is dropped with no toast.
        if (!TextUtils.isEmpty(url) && drawable == null) {
            OnDeleteListener listener = adapter.listener;
            if (listener != null) {
                listener.onDelete(url);
                // The toast follows onDelete, so it shows after the listener has been told to
                // remove the URL.
                YQZYToast.getCustomToast(R.string.student_pic_parse_fail).show();
            }
        }
    }

    @Override
    public void onDownLoadFinish(String url, Drawable drawable) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDownLoadFinishStaticPart, this, this, url, drawable);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, url, drawable, joinPoint};
            aspect.logAndExecute(new AdapterDownloadFinishAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the same throwable, checked or not, without wrapping it.
        throw (T) thrown;
    }
}
