/*
 * Decodes the first audio track of a media file with Android's MediaExtractor and MediaCodec,
 * writes the raw decoded bytes to a PCM file, and reports the result through OnCompleteListener.
 * Callers set the paths and the listener on the shared instance. They then call prapare, which
 * opens the extractor and starts the codec, and then startAsync, which runs srcAudioFormatToPCM on
 * a new thread. The extractor, the codec and the buffer arrays are fields that initMediaDecode
 * fills and the decode thread reads, so prapare has to finish before startAsync. When decoding
 * runs through startAsync, success and decode failures are reported on the decode thread, while
 * setup failures are reported on the thread that called prapare.
 */
package com.sybelio.mix.library.video;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Log;

import com.sybelio.mix.library.util.CommonFileUtil;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class CommonAudioCodecMp3ToPcm {
	
	/**
	 * Created lazily by getInstance and then shared, so paths, codec and listener set by one
	 * caller are seen by every other caller.
	 */
	private static CommonAudioCodecMp3ToPcm commonAudioCodec; // 唯一实例
	// 待解码的audio文件地址。
	private String mAuidoFilePath;
	// 解码输出的pcm文件地址。
	private String mOutputPath;
	
	// 音频解码相关--------------------
	private MediaExtractor mediaExtractor;
	private MediaCodec mediaDecode;
	private ByteBuffer[] decodeInputBuffers;
	private ByteBuffer[] decodeOutputBuffers;
	private MediaCodec.BufferInfo decodeBufferInfo;

	private int mCurrentBitRate = 0; // 解码器当前编码的实现比特率。
	private int mCurrentSampleRate = 0; // 解码的采样率。
	private int mCurrentChannel = 1; //解码的声道数量。
	
	// 输出文件流
	private FileOutputStream mOutputStream;
	private Thread mThreadRunnable;
	/**
	 * 监听合成结果。
	 */
	private OnCompleteListener onCompleteListener;
	
	/** 单例类获取实例 */
	public static CommonAudioCodecMp3ToPcm getInstance() {
		// Created on the first call; later calls return the same object.
		if (commonAudioCodec == null) {
			commonAudioCodec = new CommonAudioCodecMp3ToPcm();
		}
		return commonAudioCodec;
	}
	
	/**
	 * 设置待解码的音频文件和解码输出的文件。
	 */
	public void setIOFilePath(String auidoFilePath, String outputPath)
	{
		mAuidoFilePath = auidoFilePath;
		mOutputPath = outputPath;
	}
	/**
	 * 准备解码器。
	 */
	public void prapare()
	{
		// 初始化audio解码
		initMediaDecode();
	}
	/**
	 * 在新线程中开始解码。
	 */
	public void startAsync() {
		showLog("start");
		// 结束之前的解码线程。
		releaseEncodeThread();
		// 创建解码线程。
		mThreadRunnable = new Thread(new DecodeRunnable());
		// 开始编解码工作
		mThreadRunnable.start();
	}
	/**
	 * 解码线程。
	 */
	private class DecodeRunnable implements Runnable{

		@Override
		public void run() {
			// 记录开始时间
			showLog("begin-------:" + System.currentTimeMillis());
			// 开始解码音频。
			 srcAudioFormatToPCM();
		}
		
	}
	/**
	 * 结束编码线程。
	 * */
	public void releaseEncodeThread()
	{
		try {
		     // interrupt sets the flag the decode loop checks; join waits for that loop to end
		     // before the reference is cleared so startAsync can replace it with a new thread.
		     if (mThreadRunnable != null) {
		    	 mThreadRunnable.interrupt();
		    	 // A thread joining itself would wait forever, so when this is called from the
		    	 // decode thread it only sets the interrupt flag and skips the join.
		    	 if (mThreadRunnable != Thread.currentThread()) {
		    		 mThreadRunnable.join();
		    	 }
		    	 mThreadRunnable=null;
		     }
		   } catch (Throwable ex) {
			   // If the calling thread is interrupted while joining, join throws into this catch
			   // and mThreadRunnable keeps the old thread.
			   ex.printStackTrace();
		}
	}
	/**
	 * 初始化MediaExtractor和MediaCodec:解码。
	 */
	private void initMediaDecode() {
		// Any exception during setup, including an unreadable source file, goes to composeFail. If
		// no track has an audio mime type, mediaDecode stays null and the start call throws into
		// the same catch.
		try {
			// 释放之前的所有资源。
			releaseMediaDec();
			//新建一个MediaExtractor
			mediaExtractor = new MediaExtractor();
			//新建一个声明为null的MediaCodec
			mediaDecode = null;
			
			//删除已有文件。
			CommonFileUtil.deleteFile(mOutputPath);
			//设置多媒体数据源
			mediaExtractor.setDataSource(mAuidoFilePath);
			//开始遍历音频轨道和视频轨道，获取音频轨道索引及其格式
			for (int i = 0; i < mediaExtractor.getTrackCount(); i++) {
				//获取音轨格式参数
				MediaFormat _mediaFormat = mediaExtractor.getTrackFormat(i);
				//获取音轨格式
				String mime = _mediaFormat.getString(MediaFormat.KEY_MIME);
				//如果是音频
				if (mime.startsWith("audio")) {
					//选择要操作的音轨
					mediaExtractor.selectTrack(i);
					//获取解码器
					mediaDecode = MediaCodec.createDecoderByType(mime);
					//配置MediaCodec视频，音频格式参数
					mediaDecode.configure(_mediaFormat, null, null, 0);
					// 获取当前解码器的具体参数。
					try{
						// The three keys are read in order inside one try, so a format without a
						// bit rate skips the channel count, which then keeps its previous value (1
						// on a fresh instance).
						mCurrentSampleRate = _mediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
						mCurrentBitRate = _mediaFormat.getInteger(MediaFormat.KEY_BIT_RATE);
						mCurrentChannel = _mediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
					} catch (Exception e) {
						e.printStackTrace();
					}
					//找到音频就退出，这里只支持一个音轨
					break;
				}
			}
			//启动MediaCodec解码，自此Decode准备就位
			mediaDecode.start();
			// The input and output buffer arrays are taken once here. The decode loop indexes them
			// with the indices the codec hands out and refreshes the output array when the codec
			// reports a change.
			decodeInputBuffers = mediaDecode.getInputBuffers();
			decodeOutputBuffers = mediaDecode.getOutputBuffers();
			decodeBufferInfo = new MediaCodec.BufferInfo();
		} catch (Exception e) {
			e.getMessage();
			if(onCompleteListener!=null)
			{
				onCompleteListener.composeFail(e.getMessage());
			}
		}
	}

	/**
	 * 解码音频文件。
	 */
	public void srcAudioFormatToPCM()
	{
		long loggggg=System.currentTimeMillis();
		FileOutputStream outputStream = null;
		// Feeding input and draining output happen in the same loop pass. Each dequeue waits at
		// most 5000 microseconds, and a negative index just moves on to the next step. The loop
		// ends when an output buffer carries the end-of-stream flag or when the thread is
		// interrupted.
		try {
			// 创建写入的文件。
			outputStream = new FileOutputStream(mOutputPath);
			// 帧状态标记。
			boolean sawInputEOS = false;
			boolean sawOutputEOS = false;
			//循环解码音频
			while (!sawOutputEOS && !Thread.currentThread().isInterrupted()) {
				if (!sawInputEOS) {
					//从输入缓冲队列中获取可用的input buffer在指定等待时间之内。
					int inputIndex = mediaDecode.dequeueInputBuffer(5000L);
					//如果输入缓冲区存在可用input buffer
					if (inputIndex >= 0) {
						//根据之前返回的可用input buffer index获取一个可用的java-NIO-ByteBuffer。
						ByteBuffer inputBuffer = decodeInputBuffers[inputIndex];
						//从MediaExtractor中读取音频数据，放入inputBuffer指向的buffer，并返回数据size
						int sampleSize = mediaExtractor.readSampleData(inputBuffer, 0);
						//如果数据size<0，说明已读到输入结尾。
						if (sampleSize < 0) {
							showLog("saw input eos");
							// From here on no more input is queued, and the loop keeps draining
							// output until the codec passes the end-of-stream flag back on an
							// output buffer.
							sawInputEOS = true;
							// 提交输入结束标记。
							mediaDecode.queueInputBuffer(inputIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
						} else {
							//获取当前帧的时间戳
							long presentationTimeUs = mediaExtractor.getSampleTime();
							//将当前buffer缓存传递回编解码器。
							mediaDecode.queueInputBuffer(inputIndex, 0, sampleSize, presentationTimeUs, 0);
							//开始读取下一帧，准备下一次数据处理
							mediaExtractor.advance();
						}
					}
				}

				// The codec returns negative INFO_ codes instead of an index. The two handled
				// below need action; others, such as try-again-later, fall to the default branch
				// and are skipped.
				int outputIndex = mediaDecode.dequeueOutputBuffer(decodeBufferInfo, 5000L);
				switch (outputIndex) {
				case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
					decodeOutputBuffers = mediaDecode.getOutputBuffers();
					showLog("output buffers have changed.");
					break;
				case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
					MediaFormat format = mediaDecode.getOutputFormat();
					showLog("output format has changed to " + format);
					break;
				default:
					// 其他负值（如暂无可用输出）不做处理
					if (outputIndex < 0) {
						break;
					}
					// 编解码数据类型
					if ((decodeBufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
						showLog("audio encoder: codec config buffer");
						// 配置数据不写入文件，直接释放buffer
						mediaDecode.releaseOutputBuffer(outputIndex, false);
						// This continue restarts the outer while loop, so a config buffer never
						// reaches the end-of-stream check below.
						continue;
					}
					// 进行解码buffer读取写入文件的部分
					if (decodeBufferInfo.size != 0) {
						// 从输出队列中获取可用的buffer
						ByteBuffer outBuf = decodeOutputBuffers[outputIndex];
						// Only the bytes from offset to offset plus size are valid; for example,
						// offset 0 and size 4096 copy exactly 4096 bytes into data and write them.
						outBuf.position(decodeBufferInfo.offset);
						outBuf.limit(decodeBufferInfo.offset + decodeBufferInfo.size);
						byte[] data = new byte[decodeBufferInfo.size];
						outBuf.get(data);
						outputStream.write(data);
					}
					// Every dequeued buffer is handed back, empty or not, so the codec can fill it
					// again.
					mediaDecode.releaseOutputBuffer(outputIndex, false);
					if ((decodeBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
						showLog("saw output EOS");
						sawOutputEOS = true;
					}
					break;
				}
			}
			outputStream.close();
			// A decode stopped by releaseEncodeThread reports nothing.
			if (!sawOutputEOS) {
				return;
			}
			// Integer division prints whole seconds, so a 2500 ms decode logs "time:2".
			showLog("time:" + ((System.currentTimeMillis() - loggggg) / 1000));
			if(onCompleteListener!=null)
			{
				onCompleteListener.composeSuccess();
			}
		}catch (FileNotFoundException e) {
			// Raised when the output path cannot be opened for writing.
			e.printStackTrace();
			if(onCompleteListener!=null)
			{
				onCompleteListener.composeFail(e.getMessage());
			}
		} catch (IOException e) {
			e.printStackTrace();
			if(onCompleteListener!=null)
			{
				onCompleteListener.composeFail(e.getMessage());
			}
		} catch (Exception e) {
			if(onCompleteListener!=null)
			{
				onCompleteListener.composeFail(e.getMessage());
			}
		} finally {
			// Closes the stream on every path, including the exceptions above; closing a
			// FileOutputStream that is already closed has no effect.
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * 释放所有资源。<br>
	 * 
	 */
	public void release() {
		try {
			if (mOutputStream != null) {
				mOutputStream.close();
				mOutputStream = null;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The codec and the extractor are released after the stream.
		releaseMediaDec();
	}

	// 停止解码。
	public void releaseMediaDec() {
		// Releases the extractor first and then stops and releases the codec. Each field is set to
		// null, so a second call does nothing.
		try {
			if (mediaExtractor != null) {
				mediaExtractor.release();
				mediaExtractor = null;
			}
			if (mediaDecode != null) {
				mediaDecode.stop();
				mediaDecode.release();
				mediaDecode = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 设置合成结果监听。<br>
	 * @param onCompleteListener 监听器。
	 * */
	public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
		this.onCompleteListener = onCompleteListener;
	}
	/** 合成结果接口 */
	public interface OnCompleteListener {
		public void composeSuccess();

		/**
		 * 合成错误。
		 * 
		 * @param error
		 *            错误信息
		 */
		public void composeFail(String error);
	}
	 private void showLog(String str) {
	        // Every message, including normal progress, is logged at error level under the tag
	        // "AudioCodec".
	        Log.e("AudioCodec", str);
	    }
}
