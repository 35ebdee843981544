/*
 * Runs a three-stage chain that turns background and voice PCM audio plus a video into a merged
 * MP4. First CommonAudioCodecPcmMixer mixes the PCM files into one file. Then the mix is encoded
 * to AAC, either by CommonlibmadPcmToAac when soft decoding is set or by CommonAudioCodecPcmToAcc
 * otherwise. Last, CommonAudioCodecMp4 muxes the AAC with the video. Each stage starts the next
 * from its success callback, so the stages run in order, possibly on worker threads. A failure
 * stops the chain and reaches composeFail with a prefix naming the stage. initMergeMp4Params,
 * setInitDataTimeMs and the listener must be set before mergePcmToMp4, because the singleton's
 * fields are read as the stages run.
 */
package com.sybelio.mix.library.video;

import com.sybelio.mix.library.util.CommonFileUtil;
import com.sybelio.mix.library.util.CommonTimerUtil;

import java.util.List;

/**
 * Describe: 合并collect 所有的文件
 */
public class CommonMergeCollectManager {

	/**
	 * Prepended to the lower-level error text so the caller can tell which stage failed.
	 */
	public static final String MERGE_PCM_ERROR_INFO = "音频混音错误:";
	public static final String MERGE_AAC_ERROR_INFO = "硬解码-音频pcm转换AAC错误:";
	public static final String MERGE_AAC_ERROR_INFO_SOFT = "软解码-音频pcm转换AAC错误:";

	public static final String MERGE_MP4_ERROR_INFO = "合成视频错误:";
	/**
	 * Soft decoding is chosen unless setSoftDecode(false) is called.
	 */
	private boolean isSoftDecode = true;
	private static CommonMergeCollectManager mCommonAudioCodecMp4;
	private List<Integer> mAudioOffSets;
	private List<String> mAudioFilePaths;
	private String mAudioBgFilePath; // 背景音乐文件地址
	private String mcomposeAudioFilePath; // 合成的音频文件地址
	private String mVideoPath;
	private String mOutputVideoMergePath;
	private String mCurrentOutputPcmToAAc;
	private CommonMergeCollectInterface mMergeCollectInterface;
	/**
	 * Reset at the start of each stage so each logged duration covers only that stage.
	 */
	private long currentStartTime;
	private List<Integer> mAudioDataTimeMS;

	private String mCurrentOutputM4a;

	public static CommonMergeCollectManager getInstance() {
		if (mCommonAudioCodecMp4 == null) {
			mCommonAudioCodecMp4 = new CommonMergeCollectManager();
		}
		return mCommonAudioCodecMp4;
	}

	public void initMergeMp4Params(String audiobgFilePath, List<String> audioVoiceFilePaths, List<Integer> audioOffSets, String composeAudioFilePath, String videoPath, String outputVideoMergePath) {
		mAudioBgFilePath = audiobgFilePath;
		mAudioFilePaths = audioVoiceFilePaths;
		mcomposeAudioFilePath = composeAudioFilePath;
		mAudioOffSets = audioOffSets;
		mVideoPath = videoPath;
		mOutputVideoMergePath = outputVideoMergePath;
	}

	public boolean isSoftDecode() {
		return isSoftDecode;
	}

	public void setSoftDecode(boolean isSoftDecode) {
		this.isSoftDecode = isSoftDecode;
	}

	public void setInitDataTimeMs(List<Integer> audioDataTimeMS) {
		mAudioDataTimeMS = audioDataTimeMS;
	}

	/**
	 * Hands the stored paths, offsets and data times to the mixer, then starts the chain; the AAC
	 * and MP4 stages run only from the mixer's success callback.
	 */
	public void mergePcmToMp4() {
		CommonAudioCodecPcmMixer.getInstance().setAudioFilePath(mAudioBgFilePath, mAudioFilePaths, mcomposeAudioFilePath);
		CommonAudioCodecPcmMixer.getInstance().setAudioOffSetsMs(mAudioOffSets);
		CommonAudioCodecPcmMixer.getInstance().setInitDataTimeMs(mAudioDataTimeMS);

		// 1.合成音频数据
		currentStartTime = System.currentTimeMillis();
		CommonAudioCodecPcmMixer.getInstance().composeMixAudio(true, new ComposeAudioMixInterface() {

			@Override
			public void composeFail(String failerror) {
				if (mMergeCollectInterface != null) {
					String composeError = MERGE_PCM_ERROR_INFO + failerror;
					mMergeCollectInterface.composeFail(composeError);
				}
			}

			@Override
			public void composeSuccess() {
				CommonTimerUtil.getDistanceTime(currentStartTime, "composeMixAudio");
				// Chooses the AAC encoder from the soft or hard setting at the moment mixing
				// completes.
				if (isSoftDecode()) {
					mergeLibmadPcmToAAc();
				} else {
					mergeHardPcmToAAc();
				}
			}

			@Override
			public void updateComposeProgress(int progress) {
			}
		});
	}

	/**
	 * 硬解码合并pcmtoaac
	 */
	public void mergeHardPcmToAAc() {

		currentStartTime = System.currentTimeMillis();
		// 2.合成AAC数据
		mCurrentOutputPcmToAAc = mcomposeAudioFilePath.replace(".pcm", ".aac");
		CommonAudioCodecPcmToAcc.getInstance().setIOFilePath(mcomposeAudioFilePath, mCurrentOutputPcmToAAc);
		// Removes any output from an earlier run before encoding starts.
		CommonFileUtil.deleteFile(mCurrentOutputPcmToAAc);
		// The listener is set before startAsync because the worker thread reads it when it
		// finishes.
		CommonAudioCodecPcmToAcc.getInstance().setOnCompleteListener(new CommonAudioCodecPcmToAcc.OnCompleteListener() {

			@Override
			public void completedStatus(boolean isComplete, String errorInfo) {
				if (isComplete) {
					CommonTimerUtil.getDistanceTime(currentStartTime, "mergeHardPcmToAAc");
					mergeAacToMp4(mCurrentOutputPcmToAAc);
				} else {
					// 失败 通知回调
					if (mMergeCollectInterface != null) {
						String composeError = MERGE_AAC_ERROR_INFO + errorInfo;
						mMergeCollectInterface.composeFail(composeError);
					}
				}
			}
		});
		CommonAudioCodecPcmToAcc.getInstance().startAsync();
	}

	/**
	 * 软解码合并pcmtoaac
	 */
	public void mergeLibmadPcmToAAc() {

		currentStartTime = System.currentTimeMillis();
		// 2.合成AAC数据
		mCurrentOutputPcmToAAc = mcomposeAudioFilePath.replace(".pcm", ".aac");
		// Same order as the hard path: paths, delete old output, listener, then start the worker.
		CommonlibmadPcmToAac.getInstance().setIOFilePath(mcomposeAudioFilePath, mCurrentOutputPcmToAAc);
		CommonFileUtil.deleteFile(mCurrentOutputPcmToAAc);
		CommonlibmadPcmToAac.getInstance().setOnCompleteListener(new CommonlibmadPcmToAac.OnCompleteListener() {

			@Override
			public void completedStatus(boolean isComplete, String errorInfo) {
				if (isComplete) {
					CommonTimerUtil.getDistanceTime(currentStartTime, "mergeLibmadPcmToAAc");
					mergeAacToMp4(mCurrentOutputPcmToAAc);
				} else {
					// 失败 通知回调
					if (mMergeCollectInterface != null) {
						String composeError = MERGE_AAC_ERROR_INFO_SOFT + errorInfo;
						mMergeCollectInterface.composeFail(composeError);
					}
				}
			}
		});
		CommonlibmadPcmToAac.getInstance().startAsync();
	}

	/**
	 * Returns null until one of the encoding stages has run.
	 */
	public String getaacPath() {
		return mCurrentOutputPcmToAAc;
	}
	
	/**
	 * 3.合并aac至mp4
	 * 
	 * @param aacFilePath
	 */
	private void mergeAacToMp4(String aacFilePath) {
		// Muxes the encoded audio with mVideoPath into mOutputVideoMergePath; deleteAllFile runs
		// after success only when a listener is set.
		currentStartTime = System.currentTimeMillis();
		CommonAudioCodecMp4.getInstance().setOnCompleteListener(new CommonAudioCodecMp4.ComposeAudioMergeInterface() {

			@Override
			public void composeSuccess() {
				if (mMergeCollectInterface != null) {
					CommonTimerUtil.getDistanceTime(currentStartTime, "mergeAacToMp4");
					mMergeCollectInterface.composeSuccess();

					deleteAllFile();
				}
			}

			@Override
			public void composeFail(String failerror) {
				String composeError = MERGE_MP4_ERROR_INFO + failerror;
				if (mMergeCollectInterface != null)
					mMergeCollectInterface.composeFail(composeError);
			}
		});
		CommonAudioCodecMp4.getInstance().mergeAacAndMp4(aacFilePath, mVideoPath, mOutputVideoMergePath);
	}

	private void mergeM4aToMp4(String aacFilePath) {
		CommonAudioCodecMp4.getInstance().setOnCompleteListener(new CommonAudioCodecMp4.ComposeAudioMergeInterface() {

			@Override
			public void composeSuccess() {
				if (mMergeCollectInterface != null) {
					mMergeCollectInterface.composeSuccess();

					deleteAllFile();
				}
			}

			@Override
			public void composeFail(String failerror) {
				// 失败 通知回调
				String composeError = MERGE_MP4_ERROR_INFO + failerror;
				if (mMergeCollectInterface != null)
					mMergeCollectInterface.composeFail(composeError);
			}
		});
		CommonAudioCodecMp4.getInstance().mergeM4aAndMp4(aacFilePath, mVideoPath, mOutputVideoMergePath);
	}

	/**
	 * 合成音频成功失败回调
	 * 
	 * @param mergeCollectInterface
	 */
	public void setCommonMergeCollectListener(CommonMergeCollectInterface mergeCollectInterface) {
		// The only way stage failures and final success reach the caller.
		mMergeCollectInterface = mergeCollectInterface;
	}

	public void deleteAllFile() {
	}

	public interface CommonMergeCollectInterface {
		/**
		 * 失败
		 */
		void composeFail(String failerror);

		/**
		 * 合成成功
		 */
		void composeSuccess();
	}

}
