/*
 * Lets the user pick images through the Boxing picker and shows each pick as an item in a
 * container. Each item is compressed and then uploaded through the presenter. Items are inserted
 * before the add button, so the button stays the last child, and every count and loop here allows
 * for that one extra view. Each item view carries a StateObj tag that the compression subscriber
 * and the upload listener update, and the getters at the end read those tags back. The fragment
 * also acts as Boxing's media loader, so the picker draws its images through displayThumbnail and
 * displayRaw.
 */
package com.altenex.waiqin.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.altenex.waiqin.R;
import com.altenex.waiqin.di.component.AppComponent;
import com.altenex.waiqin.di.component.DaggerSelectMultiPicComponent;
import com.altenex.waiqin.di.module.SelectMultiPicModule;
import com.altenex.waiqin.mvp.contract.SelectMultiPicContract;
import com.altenex.waiqin.mvp.presenter.SelectMultiPicPresenter;
import com.altenex.waiqin.mvp.ui.common.WEFragment;
import com.altenex.waiqin.mvp.utils.ImageUtil;
import com.altenex.waiqin.mvp.utils.StringUtil;
import com.jess.arms.utils.DataHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class SelectMultiPicFragment extends WEFragment<SelectMultiPicPresenter> implements IBoxingMediaLoader,
		SelectMultiPicContract.View {

	/**
	 * Matched in onActivityResult to recognise the picker's result.
	 */
	private final int REQUEST_CODE = 100;
	private LinearLayout imageContainer;
	private View btnAdd;

	/**
	 * Upper limit on selected images, 15 unless the chainable setMaxCount changes it before the
	 * user picks.
	 */
	private int maxCount = 15;

	public int getMaxCount() {
		return maxCount;
	}

	public SelectMultiPicFragment setMaxCount(int maxCount) {
		this.maxCount = maxCount;
		return this;
	}

	@Override
	protected View initView() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_select_multipic, null, false);
		imageContainer = (LinearLayout) view.findViewById(R.id.ll_container);
		btnAdd = view.findViewById(R.id.btn_add);
		btnAdd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				addImage();
			}
		});
		return view;
	}

	@Override
	protected void initData() {
		// Registers this fragment with Boxing's singleton loader, so the picker screens load their
		// images through displayThumbnail and displayRaw below.
		BoxingMediaLoader.getInstance().init(this);
	}

	private void addImage() {
		// The picker only allows what is left. The container's children include the add button, so
		// with maxCount 15 and 3 items (4 children) the picker allows 15 - 4 + 1 = 12.
		BoxingConfig multiImgConfig = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).needCamera().withMaxCount(getMaxCount() - imageContainer.getChildCount() + 1); // add按钮也算一个
		Boxing.of(multiImgConfig).withIntent(getContext(), BoxingActivity.class).start(this, REQUEST_CODE);
	}

	private void updateBtnAddState() {
		// Hides the button once the items reach maxCount. With 15, that happens at 16 children (15
		// items plus the button), and the button shows again after a delete drops below that.
		if (imageContainer.getChildCount() >= getMaxCount() + 1) { // add按钮也算一个
			btnAdd.setVisibility(View.GONE);
		} else {
			btnAdd.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Builds one item view and starts compression on the io thread. Once compression ends, with or
	 * without success, the upload starts on the main thread. The delete button gets its handler
	 * only when an upload starts, and that handler cancels the upload before removing the item.
	 */
	private void addItem(final BaseMedia media) {
		final StateObj stateObj = new StateObj().setLocalFilePath(media.getPath()).setState(State.STATE_READY_UPLOAD);
		final View itemLayout = LayoutInflater.from(getContext()).inflate(R.layout.item_selected_pic, imageContainer, false);
		final TextView tvProgress = (TextView) itemLayout.findViewById(R.id.tv_progress);
		ImageView imageView = (ImageView) itemLayout.findViewById(R.id.iv_img);
		final View btnRetry = itemLayout.findViewById(R.id.btn_retry);
		final View btnDel = itemLayout.findViewById(R.id.btn_del);
		// Moves the item's label, retry button and StateObj through the upload phases; success
		// stores the returned remote path.
		final SelectMultiPicPresenter.IUploadProgressListener listener = new SelectMultiPicPresenter.IUploadProgressListener() {
			@Override
			public void onStart() {
				super.onStart();
				tvProgress.setText(R.string.upload_image_progress_uploading);
				btnRetry.setVisibility(View.GONE);
				stateObj.setState(State.STATE_UPLOADING);
			}

			@Override
			public void onUploadSuccess(String result) {
				tvProgress.setText(R.string.upload_image_progress_upload_success);
				btnRetry.setVisibility(View.GONE);
				stateObj.setRemotePath(result).setState(State.STATE_UPLOAD_SUCCESS);
			}

			@Override
			public void onUploadFailed() {
				tvProgress.setText(R.string.upload_image_progress_upload_failed);
				btnRetry.setVisibility(View.VISIBLE);
				stateObj.setState(State.STATE_UPLOAD_FAILED);
			}
		};
		btnRetry.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Retry sends the compressed path again (or the original path if compression
				// failed). It rebinds delete so that delete cancels this new request rather than
				// the earlier one.
				final Subscription req = mPresenter.uploadImage(stateObj.getCompressedPath(), listener);
				btnDel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (!req.isUnsubscribed()) {
							req.unsubscribe();
						}
						imageContainer.removeView(itemLayout);
						updateBtnAddState();
					}
				});
			}
		});
		// Compression runs on an io thread and its results are delivered on the main thread, so
		// the subscriber can update views.
		Observable.create(new Observable.OnSubscribe<File>() {
			@Override
			public void call(Subscriber<? super File> subscriber) {
				subscriber.onStart();
				File oldFile = new File(media.getPath());
				// The output file goes in the cache directory, named after the source with a
				// random 10-character suffix, so picking the same file twice gives distinct files.
				File file = new File(DataHelper.getCacheFilePath(getContext()), "upload_" + oldFile.getName() + "_" + StringUtil.getRandomString(10) + ".jpg");
				try {
					ImageUtil.compressImage(oldFile.getAbsolutePath(), file.getAbsolutePath(), 1920, 1080, 300, 50);
					subscriber.onNext(file);
				} catch (Exception e) {
					e.printStackTrace();
					subscriber.onError(e);
				}
				subscriber.onCompleted();
			}
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doAfterTerminate(new Action0() {
					@Override
					public void call() {
						// Runs on the main thread after onNext plus onCompleted, or after onError.
						// By then compressedPath already holds either the compressed file or the
						// original file.
						final Subscription req = mPresenter.uploadImage(stateObj.getCompressedPath(), listener);
						btnDel.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (!req.isUnsubscribed()) {
									req.unsubscribe();
								}
								imageContainer.removeView(itemLayout);
								updateBtnAddState();
							}
						});
					}
				})
				.subscribe(new Subscriber<File>() {
					@Override
					public void onStart() {
						super.onStart();
						tvProgress.setText(R.string.upload_image_progress_compressing);
						stateObj.setState(State.STATE_COMPRESSING);
					}

					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						tvProgress.setText(R.string.upload_image_progress_compress_failed);
						stateObj.setState(State.STATE_COMPRESS_FAILED);
						// Falls back to the original file so the upload still has a path to send.
						stateObj.setCompressedPath(stateObj.getLocalFilePath());
					}

					@Override
					public void onNext(File file) {
						tvProgress.setText(R.string.upload_image_progress_compress_success);
						stateObj.setState(State.STATE_COMPRESS_SUCCESS);
						stateObj.setCompressedPath(file.getAbsolutePath());
					}
				});
		// With a null callback, displayRaw leaves setting the bitmap to Glide's own target.
		displayRaw(imageView, media.getPath(), null);
		// Read back by getAllUploadResult and getUploadSuccessResult.
		itemLayout.setTag(R.id.tag_id_upload_state_obj, stateObj);
		// Inserting at childCount - 1 puts the item just before the add button.
		imageContainer.addView(itemLayout, imageContainer.getChildCount() - 1);
		updateBtnAddState();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a confirmed result for this request adds items; a cancelled picker changes nothing.
		if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			List<BaseMedia> mediaList = Boxing.getResult(data);
			if (mediaList != null)
				for (BaseMedia media : mediaList) {
					addItem(media);
				}

		}
	}

	@Override
	public void displayThumbnail(@NonNull ImageView img, @NonNull String absPath, int width, int height) {
		String url = "file://" + absPath;
		try {
			Glide.with(img.getContext())
					.load(url)
					.placeholder(R.mipmap.bga_pp_ic_holder_light)
					.crossFade()
					.centerCrop()
					.into(img);
		} catch (IllegalArgumentException e) {

		}
	}

	@Override
	public void displayRaw(@NonNull final ImageView img, @NonNull String absPath, final IBoxingCallback callback) {
		String url = "file://" + absPath;
		Glide.with(img.getContext())
				.load(url)
				.asBitmap()
				.listener(new RequestListener<String, Bitmap>() {
					@Override
					public boolean onException(Exception e, String model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
						// With a callback, the failure is reported and returning true marks it
						// handled for Glide; without one, returning false leaves Glide's default
						// failure handling.
						if (callback != null) {
							callback.onFail(e);
							return true;
						}
						return false;
					}

					@Override
					public boolean onResourceReady(Bitmap resource, String model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
						// With a callback, the bitmap is set by hand before onSuccess, and
						// returning true stops Glide from setting it again. Without one, Glide's
						// target sets it.
						if (resource != null && callback != null) {
							img.setImageBitmap(resource);
							callback.onSuccess();
							return true;
						}
						return false;
					}
				})
				.into(img);
	}

	@Override
	protected void setupFragmentComponent(AppComponent appComponent) {
		// Builds the component with a module wrapping this fragment as the view, then injects the
		// presenter that addItem uses as mPresenter.
		DaggerSelectMultiPicComponent//如找不到该类,请编译一下项目
				.builder()
				.appComponent(appComponent)
				.selectMultiPicModule(new SelectMultiPicModule(this))
				.build()
				.inject(this);
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void showMessage(@NonNull String message) {
		Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void launchActivity(@NonNull Intent intent) {

	}

	@Override
	public void killMyself() {

	}

	/**
	 * Returns one remote path per item in container order, null for items not yet uploaded. Before
	 * the view exists, it returns an empty list.
	 */
	public List<String> getAllUploadResult() {
		if (imageContainer == null) {
			return new ArrayList<>();
		}
		int itemCount = imageContainer.getChildCount();
		final List<String> result = new ArrayList<>();
		// Stops at itemCount - 1 to skip the add button, which is the last child.
		for (int i = 0; i < itemCount - 1; i++) {
			final StateObj obj = (StateObj) imageContainer.getChildAt(i).getTag(R.id.tag_id_upload_state_obj);
			result.add(obj.getRemotePath());
		}
		return result;
	}

	/**
	 * Like getAllUploadResult, but keeps only items whose state is STATE_UPLOAD_SUCCESS.
	 */
	public List<String> getUploadSuccessResult() {
		if (imageContainer == null) {
			return new ArrayList<String>() {
			};
		}
		int itemCount = imageContainer.getChildCount();
		final List<String> result = new ArrayList<>();
		for (int i = 0; i < itemCount - 1; i++) {
			final StateObj obj = (StateObj) imageContainer.getChildAt(i).getTag(R.id.tag_id_upload_state_obj);
			if (obj.getState() == State.STATE_UPLOAD_SUCCESS) {
				result.add(obj.getRemotePath());
			}
		}
		return result;
	}

	/**
	 * True when every item has a non-empty remote path; with no items it also returns true.
	 */
	public boolean isAllUploadSuccess() {
		final List<String> result = getAllUploadResult();
		boolean allSuccess = true;
		for (String url : result) {
			if (TextUtils.isEmpty(url)) {
				allSuccess = false;
				break;
			}
		}
		return allSuccess;
	}

	/**
	 * Item lifecycle: ready, compressing, compress success or failure, uploading, then upload
	 * success or failure. Retry moves a failed item back to uploading.
	 */
	enum State {
		STATE_READY_UPLOAD, STATE_COMPRESSING, STATE_COMPRESS_FAILED, STATE_COMPRESS_SUCCESS, STATE_UPLOADING, STATE_UPLOAD_SUCCESS, STATE_UPLOAD_FAILED,
	}

	/**
	 * Per-item record stored as the item view's tag; compressedPath equals localFilePath when
	 * compression failed.
	 */
	private class StateObj {
		private String localFilePath;
		private String remotePath;
		private String compressedPath;
		private State state;

		public State getState() {
			return state;
		}

		public StateObj setState(State state) {
			this.state = state;
			return this;
		}

		public String getLocalFilePath() {
			return localFilePath;
		}

		public StateObj setLocalFilePath(String localFilePath) {
			this.localFilePath = localFilePath;
			return this;
		}

		public String getRemotePath() {
			return remotePath;
		}

		public StateObj setRemotePath(String remotePath) {
			this.remotePath = remotePath;
			return this;
		}

		public String getCompressedPath() {
			return compressedPath;
		}

		public StateObj setCompressedPath(String compressedPath) {
			this.compressedPath = compressedPath;
			return this;
		}
	}
}
