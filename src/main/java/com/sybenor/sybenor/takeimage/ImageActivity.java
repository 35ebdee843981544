/*
 * Shows a full-screen, swipeable viewer for a list of images passed in through the Intent, and
 * lets the user save or delete the one in view. onCreate builds one ImageItem per ImagePagerItem,
 * and the two parallel lists are indexed together by currentIndex, which PageChangeListener
 * updates. Paths that do not start with "http" are read straight from disk by the adapter. For
 * URLs, loadCurrentImage first shows the cached small image and then asks CacheResource for the
 * big one, with this activity as the observer. The observer callbacks only act on the URL tagged
 * on currentItem, and they set currentFile, which SaveImageTask later copies into the pictures
 * directory.
 */
package com.sybenor.sybenor.takeimage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.activity.BaseActivity;
import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.logger.YrLogger;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.StorageManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.common.dialog.ProgressDialogFactory;
import com.sybenor.sybenor.common.toast.ToastUtils;
import com.sybenor.sybenor.utils.ActivityUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends BaseActivity implements GetResourcesObserver {
	/**
	 * Intent extra keys read in onCreate: the start page, the Rect given to each ImageItem's
	 * animation settings, the ButtonFunction value and the ImagePagerItem list.
	 */
	public static final String BEGIN_POSITION_EXTRA = "smblog.extra.begin_postion";
	public static final String GLOBAL_VISIBLE_RECT_EXTRA = "smblog.extra.globalvisiblerect";
	public static final String BUTTON_FUNC_EXTRA = "smblog.extra.button_func";
	public static final String INTENT_DATA_KEY = "key_intent_data";
	private static final String GIF_SUFFIX = ".gif";
	private static final String JPG_SUFFIX = ".jpg";
	private static final int PAGE_ANIM_DELAY = 300;
	/**
	 * Delay after showActionBar before toggleRunnable hides the bottom bar again.
	 */
	private static final int HIDE_DELAY_MS = 5000;
	private final int animDuration = 500;
	private ImageView backButton;
	private RelativeLayout rootLayout;
	private ViewGroup pageIndexContainer;
	private Rect globalVisibleRect;
	private ViewGroup bottomBar;
	private TextView imageNumText;
	private View bottomLayout;
	private ImageView saveButton;
	/**
	 * File on disk behind the image in view: the cached small image, then the big one once it
	 * finishes downloading. Saving copies this file.
	 */
	File currentFile;
	AlertDialog saveProgressDialog;
	ViewPager viewPager;
	private ImageItem currentItem;
	TextView loadingText;
	/**
	 * Last download percentage for the current image, kept as text.
	 */
	private String currentProgress = "0";
	private int beginPosition = 0;
	private final Animation showAnimation = new AlphaAnimation(0.0f, 1.0f);
	private final Animation hideAnimation = new AlphaAnimation(1.0f, 0.0f);
	TextView arrowUp;
	TextView commentView;
	private TextView centerText;
	int currentIndex = 0;

	private YrLogger logger = new YrLogger("ImageActivity");

	private final View.OnClickListener saveClickListener = new SaveClickListener(this);

	private final View.OnClickListener itemClickListener = new ItemClickListener(this);

	private final View.OnLongClickListener itemLongClickListener = new ItemLongClickListener(this);

	private final Runnable toggleRunnable = new ToggleActionBarRunnable(this);

	ArrayList<ImageItem> imageItems;
	PagerAdapter pagerAdapter = new ImagePagerAdapter(this);

	/**
	 * False until the first loadCurrentImage call, which alone passes true to updateCurrentFile.
	 */
	private Boolean isFirstLoad = false;

	private final Runnable showLoadingRunnable = new ShowLoadingRunnable(this);

	List<ImagePagerItem> pagerItems = new ArrayList<ImagePagerItem>();

	enum ImageSource {
		FromUrl, FromLocalStorage
	}

	public enum ButtonFunction {
		AsSave(0), AsDelete(1);
		int mValue;
		ButtonFunction(int value) {
			mValue = value;
		}

		public int getValue() {
			return mValue;
		}

		/**
		 * Any value other than 0 or 1 falls back to AsSave, so a missing extra (read with default
		 * -1) gives the save button.
		 */
		public static ButtonFunction from(int value) {
			switch (value) {
				case 0:
					return AsSave;
				case 1:
					return AsDelete;
				default:
					return AsSave;
			}
		}
	}

	ImageSource imageSource = ImageSource.FromUrl;
	private ButtonFunction buttonFunction = ButtonFunction.AsSave;

	public static class ImagePagerItem implements Parcelable {
		public String mId = "";
		public String mSmallUrl = "";
		public String mBigUrl = "";
		public boolean mCanDel = true;
		public String mComment = "";
		public String mTitle = "";
		public ImagePagerItem() {
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Field order here must match the Parcel constructor below, since values are read back by
		 * position: small URL, big URL, the delete flag as 1 or 0, comment, id, title.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(mSmallUrl);
			dest.writeString(mBigUrl);
			dest.writeInt(mCanDel ? 1 : 0);
			dest.writeString(mComment);
			dest.writeString(mId);
			dest.writeString(mTitle);

		}

		private ImagePagerItem(Parcel in) {
			mSmallUrl = in.readString();
			mBigUrl = in.readString();
			mCanDel = in.readInt() == 1;
			mComment = in.readString();
			mId = in.readString();
        	mTitle = in.readString();
		}

		public static final Parcelable.Creator<ImagePagerItem> CREATOR = new Parcelable.Creator<ImagePagerItem>() {
			@Override
			public ImagePagerItem createFromParcel(Parcel in) {
				return new ImagePagerItem(in);
			}

			@Override
			public ImagePagerItem[] newArray(int size) {
				return new ImagePagerItem[size];
			}
		};
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Layout is inflated with a null parent and given match-parent params explicitly.
		setContentView(LayoutInflater.from(this).inflate(R.layout.student_image_activity, null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		bottomLayout = findViewById(R.id.bottom_layout);
		arrowUp = findViewById(R.id.arraw_up);
		commentView = findViewById(R.id.comment);
		centerText = findViewById(R.id.center_text);
		backButton = (ImageView) findViewById(R.id.back_btn);
		backButton.setOnClickListener(new BackClickListener(this));
		globalVisibleRect = (Rect) getIntent().getParcelableExtra(GLOBAL_VISIBLE_RECT_EXTRA);
		loadingText = (TextView) findViewById(R.id.student_loadingImage);
		saveButton = (ImageView) findViewById(R.id.student_imageSaveBtn);
		imageNumText = (TextView) findViewById(R.id.student_img_num);
		viewPager = (ViewPager) findViewById(R.id.student_imageViewPager);
		// Replaces the empty default list with the list sent by the caller.
		pagerItems = getIntent().getParcelableArrayListExtra(INTENT_DATA_KEY);
		imageSource = resolveImageSource();
		buttonFunction = ButtonFunction.from(getIntent().getIntExtra(BUTTON_FUNC_EXTRA, -1));
		beginPosition = getIntent().getIntExtra(BEGIN_POSITION_EXTRA, 0);

		rootLayout = (RelativeLayout) findViewById(R.id.student_imageroot);
		pageIndexContainer = (ViewGroup) findViewById(R.id.student_imagePageIndex);

		showAnimation.setDuration(animDuration);
		hideAnimation.setDuration(animDuration);

		bottomBar = (ViewGroup) findViewById(R.id.student_opbar);

		ImageView closeButton = (ImageView) findViewById(R.id.student_imageCloseBtn);
		closeButton.setOnClickListener(new CloseClickListener(this));

		// Each page gets one indicator segment of zero width and weight 1, so the segments split
		// the container width evenly at a height of 2sp.
		final int pagerCount = pagerItems.size();
		pageIndexContainer.removeAllViews();
		int height = Utils.sp2px(2.0f);
		for (int i = 0; i < pagerCount; i++) {
			View pageIndexView = new View(this);
			LinearLayout.LayoutParams pageIndexParams = new LinearLayout.LayoutParams(0, height, 1);
			pageIndexView.setLayoutParams(pageIndexParams);
			pageIndexContainer.addView(pageIndexView, pageIndexParams);
		}

		if (pagerCount == 1 || imageSource == ImageSource.FromLocalStorage) {
			pageIndexContainer.setVisibility(View.GONE);
		}
		// Local files are already on disk, so saving is offered at once; for URLs the button stays
		// hidden until onResourcesCompleted.
		if (imageSource == ImageSource.FromLocalStorage) {
			saveButton.setVisibility(View.VISIBLE);
		}

		imageItems = new ArrayList<>();
		for (int i = 0; i < pagerCount; i++) {
			final ImageItem imageItem = new ImageItem(this);
			// Each ImageItem is tagged with its big URL, which the download callbacks compare
			// against to ignore results for other pages.
			imageItem.setAnimationSettings(globalVisibleRect, 0, 0);
			imageItem.setTag(pagerItems.get(i).mBigUrl);
			imageItem.setOnClickListener(itemClickListener);
			imageItem.setOnLongClickListener(itemLongClickListener);
			imageItems.add(imageItem);
		}

		updateImageNumber();
		updatePageInfo();
		if (buttonFunction == ButtonFunction.AsSave) {
			saveButton.setOnClickListener(saveClickListener);
		} else {
			saveButton.setImageResource(R.drawable.student_upload_delete);
			saveButton.setOnClickListener(new DeleteClickListener(this));
		}

		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new PageChangeListener(this));
		viewPager.setCurrentItem(beginPosition);

		// URL images must be fetched explicitly; local ones are loaded by the adapter when each
		// page is instantiated.
		if (imageSource == ImageSource.FromUrl) {
			loadCurrentImage();
		}
	}

	@Override
	public void finish() {

		super.finish();

	}

	private ImageSource resolveImageSource() {

		if (pagerItems != null && pagerItems.size() > 0) {
			if (!Utils.isStringEmpty(pagerItems.get(0).mBigUrl)
					&& !pagerItems.get(0).mBigUrl.toLowerCase().startsWith("http")) {
				return ImageSource.FromLocalStorage;
			} else {
				return ImageSource.FromUrl;
			}
		}
		return ImageSource.FromUrl;
	}

	final void updateImageNumber() {
		// Shows a 1-based position, e.g. currentIndex 2 of 5 items gives "3/5".
		imageNumText.setText((currentIndex + 1) + "/" + imageItems.size());
	}

	final void updatePageInfo() {
		String text = (currentIndex + 1) + "/" + pagerAdapter.getCount();
		centerText.setText(text);
		if (pagerItems.size() > 0) {
			ImagePagerItem imagePagerItem = pagerItems.get(currentIndex);
			// With a title "A" and comment "B" the text becomes "A\nB"; with neither, the bottom
			// panel is hidden.
			if (imagePagerItem != null && (!Utils.isStringEmpty(imagePagerItem.mTitle) || !Utils.isStringEmpty(imagePagerItem.mComment))) {
				bottomLayout.setVisibility(View.VISIBLE);
				String comment = "";
				if (!Utils.isStringEmpty(imagePagerItem.mTitle)) {
					comment = imagePagerItem.mTitle + "\n";
				}
				if (!Utils.isStringEmpty(imagePagerItem.mComment)) {
					comment += imagePagerItem.mComment;
				}

				commentView.setText(comment);
				// Resets the arrow to its expanded state, which CommentToggleClickListener reads
				// as the shown/hidden flag.
				arrowUp.setText("∧");
				arrowUp.setOnClickListener(new CommentToggleClickListener(this));
			} else {
				bottomLayout.setVisibility(View.GONE);
				bottomLayout.setOnClickListener(null);
			}

		} else {
			bottomLayout.setVisibility(View.GONE);
			bottomLayout.setOnClickListener(null);
		}
	}

	/**
	 * A null file (nothing cached yet) is ignored, so currentFile keeps its previous value.
	 */
	private void updateCurrentFile(File file, Boolean isLocal) {
		if (file != null) {
			currentFile = file;
			if (currentItem != null) {
				currentItem.setImageFile(file, isLocal);
			}
		}
	}

	public void showSaveImageDialog(View view) {
		if (ActivityUtils2.isActivityUnavailable(this)) return;
		// Item 0 is the save entry that SaveDialogClickListener acts on; item 1 only closes the
		// dialog.
		String itemsStr[] = new String[]{"保存图片", "取消"};

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setItems(itemsStr, new SaveDialogClickListener(this));
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	final void toggleActionBar() {
		// Cancels any pending auto-hide first so it cannot fire right after a manual toggle and
		// undo it.
		rootLayout.removeCallbacks(toggleRunnable);
		final boolean isVisible = getActionBarVisibility() == View.VISIBLE;
		if (!isVisible) {
			showActionBar();
		} else {
			hideActionBar();
		}

	}

	private void showActionBar() {
		if (bottomBar != null) {
			bottomBar.startAnimation(showAnimation);
			// Visibility must be set before hideActionBarDelayed, which only schedules the hide
			// when the bar is already visible.
			setActionBarVisibility(View.VISIBLE);
			hideActionBarDelayed(HIDE_DELAY_MS);
		}
	}

	private void hideActionBar() {
		if (bottomBar != null) {
			bottomBar.startAnimation(hideAnimation);
			setActionBarVisibility(View.GONE);
		}
	}

	private void hideActionBarDelayed(int delayMS) {
		rootLayout.removeCallbacks(toggleRunnable);
		if (bottomBar.getVisibility() == View.VISIBLE) {
			// The posted runnable calls toggleActionBar, which sees the bar visible and hides it.
			rootLayout.postDelayed(toggleRunnable, delayMS);
		}
	}

	private void setActionBarVisibility(int visibility) {
		if (bottomBar != null) {
			bottomBar.setVisibility(visibility);
		}
	}

	@Override
	protected void onDestroy() {
		setLoadingState(false);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	private int getActionBarVisibility() {
		if (bottomBar != null) {
			return bottomBar.getVisibility();
		}
		// A missing bar reads as GONE, so a toggle then calls showActionBar, which does nothing
		// without a bar.
		return View.GONE;
	}

	@Override
	public void onResourcesCompleted(String url, CompletedResource completedResource) {
		logger.d("onResourcesCompleted" + url);
		// Prefixing "" turns a null url into "null" so equals never throws; results for a page the
		// user has left are dropped.
		if (!("" + url).equals(currentItem.getTag())) {
			return;
		}
		if (buttonFunction == ButtonFunction.AsSave) {
			saveButton.setVisibility(View.VISIBLE);
		}
		// From here on the big image replaces the cached small one as both the display and the
		// save source.
		currentFile = completedResource.getCompleteFile();
		if (currentItem != null) {
			currentItem.setImageFile(completedResource.getCompleteFile(), false);
		}
		mYrLogger.d("Image load completed: " + url);
		currentProgress = "100";
		loadingText.setVisibility(View.GONE);
	}

	@Override
	public void onResourcesError(String url, StatusMessage errorMessage) {
		if (isFinishing()) {
			return;
		}
		logger.w("Image load failed: " + url);
		YQZYToast.getCustomToast("加载失败").show();
		// The toast is only shown while the activity is still alive.
		setLoadingState(false);
	}

	@Override
	public void onProgress(final int progress, String url) {
		if (("" + url).equals(currentItem.getTag())) {
			currentProgress = "" + progress;
			// Shows the percentage only for the current image, e.g. 42 becomes "42%".
			loadingText.setText(progress + "%");
		}
	}

	final void loadCurrentImage() {
		// Every indicator segment is reset to the unselected colour, then the current one is
		// highlighted.
		for (int i = 0; i < imageItems.size(); i++) {
			pageIndexContainer.getChildAt(i).setBackgroundColor(0xa6000000);
		}
		pageIndexContainer.getChildAt(currentIndex).setBackgroundColor(0xff58ced0);
		currentItem = imageItems.get(currentIndex);
		currentProgress = "0";
		if (buttonFunction == ButtonFunction.AsSave) {
			// In save mode the button stays hidden until the big image has downloaded.
			saveButton.setVisibility(View.GONE);
		}
		// The small image is looked up in the cache and shown first, if it is there, while the big
		// one downloads.
		File cacheFilePath = CacheResource.getInstance().getCacheFile(pagerItems.get(currentIndex).mSmallUrl);
		if (!isFirstLoad) {
			updateCurrentFile(cacheFilePath, true);
			isFirstLoad = true;
		} else {
			updateCurrentFile(cacheFilePath, false);
		}

		setLoadingState(true);
		// Starts or resumes the download of the big image; results come back through
		// onResourcesCompleted, onResourcesError and onProgress.
		CacheResource.getInstance().getCacheResource(this, pagerItems.get(currentIndex).mBigUrl);
	}

	private void setLoadingState(boolean isLoading) {
		// No loading state is shown.
	}

	final void saveImage() {
		// Runs the copy on a background thread; the result is reported in
		// SaveImageTask.onPostExecute.
		new SaveImageTask(this).execute();
	}


	OnDeleteListener listener;

	/**
	 * Called after a delete with the big URL of the removed item.
	 */
	public interface OnDeleteListener {

		void onDelete(String url);

	}

	public void setOnDeleteListener(OnDeleteListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Nothing is saved and the superclass is not called.
	}

	static class BackClickListener implements View.OnClickListener {
		final ImageActivity activity;

		BackClickListener(ImageActivity activity) {
			this.activity = activity;
		}


		@Override
		public void onClick(View view) {
			activity.finish();
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		}
	}

	static class ImagePagerAdapter extends PagerAdapter {
		final ImageActivity activity;

		ImagePagerAdapter(ImageActivity activity) {
			this.activity = activity;
		}

		@Override
		public boolean isViewFromObject(View v, Object o) {
			// instantiateItem returns the page view itself as its key, so identity is the whole
			// check.
			return v == o;
		}

		@Override
		public int getCount() {
			return activity.pagerItems.size();
		}

		@Override
		public int getItemPosition(Object object) {
			// Makes ViewPager rebuild every page on notifyDataSetChanged, which
			// DeleteClickListener relies on so pages after a removed one shift into place.
			return PagerAdapter.POSITION_NONE;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public Object instantiateItem(View container, int position) {
			// ImageItems are kept in imageItems and reused, so a destroyed page is added back as
			// the same view.
			ImageItem imageItem = activity.imageItems.get(position);
			((ViewPager) container).addView(imageItem, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			if (activity.imageSource == ImageActivity.ImageSource.FromLocalStorage) {
				// Local images are reloaded from their path each time the page is instantiated.
				imageItem.setImageFile(new File(activity.pagerItems.get(position).mBigUrl), false);
			}
			imageItem.setBackgroundColor(activity.getResources().getColor(R.color.student_class_upload_image_item_page_bg_color));
			return imageItem;
		}

	}

	static class ShowLoadingRunnable implements Runnable {
		final ImageActivity activity;

		ShowLoadingRunnable(ImageActivity activity) {
			this.activity = activity;
		}

		@Override
		public void run() {
			activity.loadingText.setVisibility(View.VISIBLE);
		}
	}

	static class SaveClickListener implements View.OnClickListener {
		final ImageActivity activity;

		SaveClickListener(ImageActivity activity) {
			this.activity = activity;
		}


		@Override
		public void onClick(View v) {
			// With no file yet (nothing loaded) the click does nothing, though the click is still
			// tracked on every exit path.
			if (activity.currentFile == null) {
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
				return;
			}
			if (!StorageManager.isSDCardWritable()) {
				ToastUtils.showNonEmpty("请插入SD卡");
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
				return;
			}

			// The progress dialog is shown here, and the save itself runs in a background task that
			// dismisses it when done.
			activity.saveProgressDialog = ProgressDialogFactory.createProgressDialog(activity, "");
			activity.saveProgressDialog.show();

			activity.saveImage();
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}
	}

	static class SaveImageTask extends AsyncTask<Void, Void, Boolean> {
		final ImageActivity activity;

		SaveImageTask(ImageActivity activity) {
			this.activity = activity;
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			// Only one directory level is created here.
			File file = new File(StorageManager.DIRECTORY_PICTURES);
			if (!file.exists()) {
				file.mkdir();
			}
			String url = activity.pagerItems.get(activity.currentIndex).mBigUrl;
			if (TextUtils.isEmpty(url)) {
				return false;
			}
			// Whatever FileUtils.stripFileExtension returns for the URL is used as the file
			// ending; if it is empty, the ending follows the file content.
			String suffix = FileUtils.stripFileExtension(url);
			if (Utils.isStringEmpty(suffix)) {
				if (FileUtils.isGif(activity.currentFile)) {
					suffix = ".gif";
				} else {
					suffix = ".jpg";
				}
			}
			// The target name is the directory string joined with Utils.now() and the suffix.
			File saveFile = new File(StorageManager.DIRECTORY_PICTURES + Utils.now() + suffix);
			try {
				FileUtils.copyFile(activity.currentFile, saveFile);
				// Broadcasts a media scan request so the saved copy is picked up by the gallery.
				activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + saveFile.getAbsolutePath())));
				return true;
			} catch (Exception e) {
			}
			return false;
		}

		@Override
		protected void onPostExecute(Boolean ok) {
			// The long-press dialog path starts the task without creating a progress dialog, hence
			// the null check.
			if (activity.saveProgressDialog != null) {
				activity.saveProgressDialog.dismiss();
			}
			if (ok) {
				ToastUtils.showNonEmpty("图片已保存至相册");
			} else {
				ToastUtils.showNonEmpty("图片保存失败");
			}
		}
	}

	static class CloseClickListener implements View.OnClickListener {
		final ImageActivity activity;

		CloseClickListener(ImageActivity activity) {
			this.activity = activity;
		}


		@Override
		public void onClick(View view) {
			activity.onBackPressed();
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		}
	}

	static class DeleteClickListener implements View.OnClickListener {
		final ImageActivity activity;

		DeleteClickListener(ImageActivity activity) {
			this.activity = activity;
		}


		@Override
		public void onClick(View v) {
			String url = null;
			// Deleting the last remaining image empties the list and closes the viewer instead of
			// leaving an empty pager.
			if (activity.pagerItems.size() == 1) {
				url = activity.pagerItems.get(0).mBigUrl;
				activity.pagerItems.clear();
				activity.finish();
			} else {
				int currentItem = activity.viewPager.getCurrentItem();
				url = activity.pagerItems.get(currentItem).mBigUrl;
				// Both lists lose the same index so they stay aligned, e.g. deleting index 1 of 3
				// leaves items 0 and 2 at indexes 0 and 1.
				activity.pagerItems.remove(currentItem);
				activity.imageItems.remove(currentItem);
				activity.updateImageNumber();
				activity.updatePageInfo();
				// Together with POSITION_NONE in the adapter, this drops the removed page and
				// redraws the rest.
				activity.pagerAdapter.notifyDataSetChanged();
			}
			// The listener is told about the removal in both branches, including when the activity
			// is finishing.
			if (activity.listener != null) {
				activity.listener.onDelete(url);
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}
	}

	static class PageChangeListener implements ViewPager.OnPageChangeListener {
		final ImageActivity activity;

		PageChangeListener(ImageActivity activity) {
			this.activity = activity;
		}


		@Override
		public void onPageSelected(int position) {
			// Every per-page view (counters, comment panel, indicator, current file) reads
			// currentIndex, so it is set before the refresh calls.
			activity.currentIndex = position;
			activity.updateImageNumber();
			activity.updatePageInfo();
			if (activity.imageSource == ImageActivity.ImageSource.FromUrl) {
				activity.loadCurrentImage();
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}
	}

	static class CommentToggleClickListener implements View.OnClickListener {
		final ImageActivity activity;

		CommentToggleClickListener(ImageActivity activity) {
			this.activity = activity;
		}


		@Override
		public void onClick(View v) {
			// The arrow's own text is the state: "∧" means the comment is showing, so a tap hides
			// it and switches to "V".
			if (Utils.isStringEquals("∧", activity.arrowUp.getText().toString())) {
				activity.arrowUp.setText("V");
				activity.commentView.setVisibility(View.GONE);
			} else {
				activity.arrowUp.setText("∧");
				activity.commentView.setVisibility(View.VISIBLE);
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}
	}

	static class ItemClickListener implements View.OnClickListener {
		final ImageActivity activity;

		ItemClickListener(ImageActivity activity) {
			this.activity = activity;
		}


		@Override
		public void onClick(View v) {
			// Tapping an image closes the viewer through the same path as the back key.
			activity.onBackPressed();
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}
	}

	static class ItemLongClickListener implements View.OnLongClickListener {
		final ImageActivity activity;

		ItemLongClickListener(ImageActivity activity) {
			this.activity = activity;
		}

		@Override
		public boolean onLongClick(View v) {
			activity.showSaveImageDialog(v);
			// Returning false leaves the long click unconsumed.
			return false;
		}
	}

	static class SaveDialogClickListener implements DialogInterface.OnClickListener {
		final ImageActivity activity;

		SaveDialogClickListener(ImageActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Index 0 is the save entry; the choice skips the currentFile and SD card checks that
			// the save button makes.
			if (which == 0) {
				activity.saveImage();
			}
			SensorsDataAutoTrackHelper.trackDialog(dialog, which);
		}
	}

	static class ToggleActionBarRunnable implements Runnable {
		final ImageActivity activity;

		ToggleActionBarRunnable(ImageActivity activity) {
			this.activity = activity;
		}

		@Override
		public void run() {
			// Posted on rootLayout by hideActionBarDelayed and removed again by each toggle.
			activity.toggleActionBar();
		}
	}
}
