/*
 * Records microphone PCM to a file on a background AsyncTask and plays such a file back through an
 * AudioTrack on its own thread, reporting start, stop, completion and error codes to an optional
 * listener. Sample rate, channel count and bit depth set by prapare are shared by recording and
 * playback; the constructor sets 44100 Hz, 2 channels, 16 bit. A start first stops any running
 * task silently, clears the old file at the path, then launches a RecordTask. mRecordTask marks
 * the current task, so a task that has been replaced or stopped skips its listener and release
 * steps.
 */
package com.sybelio.mix.library.record;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.sybelio.mix.library.util.CommonFileUtil;
import com.sybelio.mix.library.util.CommonLogFunction;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class CommonAudioTrackManager implements CommonAudioRecordEngine{

	public static final String TAG = "CommonAudioTrackRecordManager";
	/**
	 * Wall-clock milliseconds at which the latest recording task was launched, set in startRecord
	 * just before execute.
	 */
	public long mCurrentTime;
	private int mCurrentSampleRate = 0;
	private int mCurrentBitRate = 0;
	private int mCurrentChannel = 1;
	private int mAudioFormat = AudioFormat.ENCODING_PCM_16BIT;
	/**
	 * Stereo matches the 2-channel default the constructor passes to prapare.
	 */
	private int mChannelConfig = AudioFormat.CHANNEL_IN_STEREO;

	private int audioRecordBufferSize;
	private AudioRecord mAudioRecord;
	private byte[] audioRecordBuffer;
	private RecordTask mRecordTask;

	private boolean isRecording = false;
	private double amplitude;
	private CommonAudioRecordListener mOnEnginerBridge;
	private int framePeriod;
	private String mCurrentfileUrl = "";
	private AudioTrack mAudioTrack;
	public static CommonAudioTrackManager mCommonTrackRecordManager = null;
	private String mCurrentRecordFilePath;

	public CommonAudioTrackManager() {
		initParams();
	}

	public void setAudioRecordListener(CommonAudioRecordListener listener) {
		this.mOnEnginerBridge = listener;
	}

	/**
	 * Creates the shared instance lazily on first call; the public constructor still allows
	 * separate instances.
	 */
	public static CommonAudioTrackManager getInstance() {
		if (mCommonTrackRecordManager == null) {
			mCommonTrackRecordManager = new CommonAudioTrackManager();
		}
		return mCommonTrackRecordManager;
	}

	public void prapare() {
		prapare(44100, 2, 16);
	}
	
	public void initParams() {
		prapare();
	}


	/**
	 * Any bit rate other than 16 selects 8-bit PCM, and any channel count other than 1 selects
	 * stereo; for example prapare(22050, 1, 8) gives mono 8-bit. The new values take effect at the
	 * next recording task or the next playback.
	 */
	public void prapare(int currentSampleRate,int currentChannel,int currentBitRate) {
		mCurrentSampleRate = currentSampleRate;
		mCurrentChannel = currentChannel;
		mCurrentBitRate = currentBitRate;
		
		if(currentBitRate == 16){
			mAudioFormat = AudioFormat.ENCODING_PCM_16BIT;
		}else{
			mAudioFormat = AudioFormat.ENCODING_PCM_8BIT;			
		}
		if(currentChannel == 1){
			mChannelConfig = AudioFormat.CHANNEL_IN_MONO;
		}else{
			mChannelConfig = AudioFormat.CHANNEL_IN_STEREO;
		}
	}

	/**
	 * Builds a fresh AudioRecord each time a task runs, with a read buffer exactly the platform
	 * minimum size. If getMinBufferSize returns a negative error value, the array allocation
	 * throws, and RecordTask's generic catch reports it.
	 */
	private void initRecordFormat() {
		audioRecordBufferSize = AudioRecord.getMinBufferSize(mCurrentSampleRate, mChannelConfig,
				mAudioFormat);
		framePeriod = audioRecordBufferSize / (mCurrentSampleRate * mCurrentChannel * mCurrentBitRate);
		audioRecordBuffer = new byte[audioRecordBufferSize];
		mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
				mCurrentSampleRate, mChannelConfig, mAudioFormat, audioRecordBufferSize);
	}

	/**
	 * Runs one recording session on the AsyncTask background thread, streaming every read chunk
	 * into the file at mCurrentRecordFilePath until it is cancelled or fails.
	 */
	private class RecordTask extends AsyncTask<Void, Integer, Void> {



		@Override
		protected Void doInBackground(Void... params) {
			int i = 0;
			BufferedOutputStream mBufferedOutputStream = null;
			try {
				// isRecording is set here and cleared only in the failed-read branch below.
				isRecording = true;
				initRecordFormat();
				if (mAudioRecord != null) {
					mAudioRecord.startRecording();
				}
				if (mOnEnginerBridge != null) {
					mOnEnginerBridge.onCallBackRecordStart("");
				}
				// The start callback has already fired when the file is opened, so a failure to
				// open reaches the listener as an error after the start.
				mBufferedOutputStream = CommonFileUtil
						.getBufferedOutputStreamFromFile(mCurrentRecordFilePath);
				// Besides the failure break, only cancel(true) from stopRecord ends this loop; a
				// read that throws on a released recorder goes to the catch blocks.
				while (!isCancelled()) {
					int readSize = mAudioRecord.read(audioRecordBuffer, 0,
							audioRecordBufferSize);
					if (readSize > 0) {
						// Bytes go to the file one at a time; i counts bytes written, and a failed
						// write ends the recording with an error.
						for (int j = 0; j < readSize; j++) {
							try {
								mBufferedOutputStream
										.write(audioRecordBuffer[j]);
							} catch (IOException e) {
								e.printStackTrace();
								throw e;
							}
							i++;
						}
					} else {
						// A non-positive read before any byte was written in a task not cancelled
						// counts as failure: path cleared, stream closed, record released, 30403
						// reported and the loop ends. After the first byte, such reads are ignored
						// and polling continues until cancelled. Without a listener the loop also
						// keeps polling.
						if (mOnEnginerBridge != null && i == 0 && !isCancelled()) {
							clearRecordPath();
							closeInputStream(mBufferedOutputStream);
							releaseRecord();
							CommonLogFunction.log("----------startRecord---------exception---3---");
							mOnEnginerBridge.onCallBackRecordError("",
									AudioRecordStatus.RecordError, 30403);
							isRecording = false;
							break;
						}
					}
				}
				CommonLogFunction.log("----------startRecord---------RecordTask---end----999" + isCancelled());
			} catch (IllegalStateException e) {
				e.printStackTrace();
				e.getMessage();
				CommonLogFunction
						.log("----------startRecord---------exception---1---"
								+ e.getMessage());
				if (mOnEnginerBridge != null && mRecordTask == this) {
					clearRecordPath();
					releaseRecord();
					closeInputStream(mBufferedOutputStream);
					mOnEnginerBridge.onCallBackRecordError(e.getMessage(),
							AudioRecordStatus.RecordError, 30403);
				}
			} catch (Exception e) {
				e.printStackTrace();
				CommonLogFunction
						.log("----------startRecord---------exception---2---"
								+ e.getMessage());
				if (mRecordTask == this) {
					clearRecordPath();
					if (mOnEnginerBridge != null) {
						mOnEnginerBridge.onCallBackRecordError(e.getMessage(),
								AudioRecordStatus.RecordError, 30401);
					}
					releaseRecord();
				}
				closeInputStream(mBufferedOutputStream);
			} finally {
				// Runs on every exit, so on error paths the stream close happens a second time;
				// the record is released here only while this task is still the current one.
				closeInputStream(mBufferedOutputStream);
				if (mRecordTask == this) {
					releaseRecord();
				}
			}
			return null;
		}
	}

	/**
	 * Deleting any existing file means each recording starts with an empty file at the path.
	 */
	public void setRecordFilePath(String path) {
		mCurrentRecordFilePath = path;
		CommonFileUtil.deleteFile(path);
	}

	/**
	 * Stops a previous task without a stop callback before reusing the path.
	 */
	private void startRecord(String path) {
		stopRecord(false);
		setRecordFilePath(path);
		CommonLogFunction.log("----------startRecord---------0");
		// Only with a listener does an unmounted external storage state abort the start with code
		// -103; without one, recording goes ahead.
		if (!Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			if (mOnEnginerBridge != null) {
				clearRecordPath();
				mOnEnginerBridge.onCallBackRecordError("",
						AudioRecordStatus.RecordError, -103);
				return;
			}
		}
		mRecordTask = new RecordTask();
		mCurrentTime = System.currentTimeMillis();
		CommonLogFunction.log("----------startRecord---------------11111");
		mRecordTask.execute();
	}

	/**
	 * Cancels only a task in the RUNNING state. When a callback is sent, it receives the path,
	 * which is then cleared; otherwise the path is kept.
	 */
	private void stopRecord(final boolean isNeedCallBack) {
		if (mRecordTask != null && mRecordTask.getStatus() == AsyncTask.Status.RUNNING) {
			mRecordTask.cancel(true);
		}
		if (mOnEnginerBridge != null && isNeedCallBack) {
			mOnEnginerBridge.onCallBackRecordStop(
					mCurrentRecordFilePath, "", "", "", AudioRecordStatus.RecordStop);
			mCurrentRecordFilePath = "";
		}
		releaseRecord();
	}
	
	private void stopRecord() {
		stopRecord(true);
	}
	
	private void clearRecordPath() {
		mCurrentRecordFilePath = "";
	}

	/**
	 * Nulling mRecordTask first is what makes a still-running task see itself as no longer
	 * current. stop throws IllegalStateException if the recorder never started, and that is caught
	 * here.
	 */
	private void releaseRecord() {
		try {
			mRecordTask = null;
			if (mAudioRecord != null) {
				mAudioRecord.stop();
				mAudioRecord.release();
				mAudioRecord = null;
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void closeInputStream(BufferedOutputStream paramInputStream) {
		if (paramInputStream != null) {
			try {
				paramInputStream.close();
			} catch (IOException localIOException) {
				localIOException.printStackTrace();
			}
		}
	}

	// 计算分贝
	private void calculateRealVolume(short[] buffer, int readSize) {
		int sum = 0;
		for (int i = 0; i < readSize; i++) {
			// 这里没有做运算的优化，为了更加清晰的展示代码
			sum += Math.abs(buffer[i]);
		}
		if (readSize > 0) {
			amplitude = sum / readSize;
		}
	}

	/**
	 * 播放记录音
	 */
	public void startRecordPlay(String recordFileAddress) {
		// Reads the whole file into memory, then plays it in MODE_STREAM from a new thread;
		// completion or failure goes to onCallBackPalyRecordStop.
		Log.e("startRecordPlay", "--------------------0");
		File musicFile = new File(recordFileAddress);
		FileInputStream inputStream = null;
		ByteArrayOutputStream byteArrayOutputStream = null;
		try {
			inputStream = new FileInputStream(musicFile);

			byteArrayOutputStream = new ByteArrayOutputStream();
			byte[] b = new byte[1024];// 这里可以随意填写，只要不是太大
			int len = -1;
			while ((len = inputStream.read(b)) != -1) {
				byteArrayOutputStream.write(b, 0, len);
			}
			inputStream.close();
			byteArrayOutputStream.close();

		} catch (Exception e) {
			e.printStackTrace();
			Log.e("startRecordPlay", "--------------------1");
			if (mOnEnginerBridge != null) {
				mOnEnginerBridge.onCallBackPalyRecordStop("30900");
			}
		}
		if (byteArrayOutputStream != null) {
			final byte[] pcm = byteArrayOutputStream.toByteArray();
			// The file is read whole into memory and played as raw PCM with the sample rate,
			// channel and sample format last set by prapare; no header is parsed.
			final int outChannelConfig = mCurrentChannel == 1 ? AudioFormat.CHANNEL_OUT_MONO
					: AudioFormat.CHANNEL_OUT_STEREO;
			int maxJitter = AudioTrack.getMinBufferSize(mCurrentSampleRate, // 播放时采样率跟录音时采样率不同可能会不兼容
					// 输出
					outChannelConfig,
					mAudioFormat);

			final int audioTrackBufferSize = maxJitter; // 输入音频数据格式 可能会不兼容
			// count is the total byte length; the writer thread stops once its position reaches
			// it.
			final int count = pcm.length;

			@SuppressWarnings("deprecation")
			final AudioTrack audioTrack = new AudioTrack(
					AudioManager.STREAM_MUSIC, mCurrentSampleRate,
					// 播放时采样率跟录音时采样率不同可能会不兼容
					outChannelConfig,
					// 输出
					mAudioFormat,
					audioTrackBufferSize * 2, // 这里可能不兼容
					AudioTrack.MODE_STREAM);

			// A track that failed to initialize is released at once and reported with 30900, so no
			// thread is started.
			if (audioTrack.getState() != AudioTrack.STATE_INITIALIZED) {
				audioTrack.release();
				if (mOnEnginerBridge != null) {
					mOnEnginerBridge.onCallBackPalyRecordStop("30900");
				}
				return;
			}

			// Writes in chunks of audioTrackBufferSize and shortens the last one. For example,
			// with count 10000 and chunk 3528, it writes 3528 twice, reaching 7056; 7056 + 3528
			// exceeds 10000, so it writes the remaining 2944. A stopped play state ends the loop
			// early.
			Runnable playRunnable = new Runnable() {

				@Override
				public void run() {
					int i = 0;
					try {
						CommonLogFunction.log("startRecordPlay=-----------0");

						while (true) {

							if (audioTrack.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) {
								if (i + audioTrackBufferSize > count) {
									i += audioTrack.write(pcm, i, count - i); // 剩余部分，循环写入数据
								} else {
									i += audioTrack.write(pcm, i,
											audioTrackBufferSize); // 往track中持续的写入数据
								}
								CommonLogFunction
										.log("startRecordPlay=-----------1");
								if (i >= count) {
									break;
								}
							} else {
								break;
							}
						}
						CommonLogFunction
								.log("startRecordPlay=-----------2");
						// The completion callback fires only when all bytes were written, so a
						// stop from stopRecordAudio produces no second callback here.
						if (mOnEnginerBridge != null && i >= count) {
							mOnEnginerBridge.onCallBackPalyRecordStop("");
						}
					} catch (Exception e) {
						if (mOnEnginerBridge != null) {
							mOnEnginerBridge.onCallBackPalyRecordStop("30900");
						}
					} finally {
						// Stopping and releasing happen on this thread in every case, so the track
						// is freed whether playback finishes, is stopped or fails.
						if (audioTrack != null) {
							try {
								audioTrack.stop();
								audioTrack.release();
							} catch (IllegalStateException e) {
								e.printStackTrace();
							}
						}
					}
				}
			};

			try {
				// Keeping the track in mAudioTrack lets stopRecordAudio stop it. play is called
				// before the writer thread starts.
				mAudioTrack = audioTrack;
				if (audioTrack != null) {
					audioTrack.play();
				}
			} catch (Exception e) {
				if (mOnEnginerBridge != null) {
					mOnEnginerBridge.onCallBackPalyRecordStop("30900");
				}
			}

			(new Thread(playRunnable)).start();
		}

	}

	/**
	 * Stopping a playing track makes the writer loop see PLAYSTATE_STOPPED and exit, and its
	 * finally releases the track. When nothing is playing, the callback is still sent if
	 * requested.
	 */
	public void stopRecordAudio(boolean isNeedCallBack) {
		if (mAudioTrack != null && mAudioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
			try {
				mAudioTrack.stop();
				if (mOnEnginerBridge != null && isNeedCallBack) {
					mOnEnginerBridge.onCallBackPalyRecordStop("");
				}
			} catch (Exception e) {
				if (mOnEnginerBridge != null) {
					mOnEnginerBridge.onCallBackPalyRecordStop("30900");
				}
			} 
		} else {
			if (isNeedCallBack) {
				if (mOnEnginerBridge != null) {
					mOnEnginerBridge.onCallBackPalyRecordStop("");
				}
			}
		}
	}

	@Override
	public void onClickRecordStart(String path) {
		startRecord(path);
	}

	@Override
	public void onClickRecordStop() {
		stopRecord();
	}

	@Override
	public void onClickRecordRelease() {
	}

	@Override
	public void onClickStartPlayback(String path) {
		startRecordPlay(path);
	}

	@Override
	public void onClickStopPlayback(boolean isNeedCallBack) {
		stopRecordAudio(isNeedCallBack);
	}

}
