/*
 * Converts a raw PCM file into an AAC file of ADTS frames using Android's MediaCodec encoder, and
 * separately joins several AAC files into one MP4 track with mp4parser. Callers set the input and
 * output paths with setIOFilePath and a listener with setOnCompleteListener, then call startAsync.
 * startAsync runs encodeToAAC on a new thread. encodeToAAC feeds file chunks to the codec, drains
 * each encoded frame, prefixes it with a 7-byte ADTS header and writes it out. Finally it reports
 * success or failure through the listener. One lazily created instance is shared, so paths and
 * listener persist between runs.
 */
package com.sybelio.mix.library.video;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.tracks.AACTrackImpl;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;
import com.sybelio.utils.IOUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.LinkedList;
import java.util.List;

public class CommonAudioCodecPcmToAcc{

	/**
	 * Used with the /2.0 in encodeToAAC, this makes the timestamp divisor 176400 bytes per second,
	 * which is 44100 Hz times 2 channels times 2 bytes, the rate and channels the encoder is
	 * configured with; 176400 bytes read gives 1,000,000 microseconds.
	 */
	private final static long audioBytesPerSample = 88200;
	/**
	 * Created on the first getInstance call and returned on every later one.
	 */
	private static CommonAudioCodecPcmToAcc commonAudioCodec;
	private String mAuidoFilePath;
	private String mOutputPath;
	private Thread mThreadRunnable;
	private FileOutputStream mOutputStream;
	private OnCompleteListener onCompleteListener;
	private int mCurrentBitRate = 0;

	private int mCurrentSampleRate = 0;

	private int mCurrentChannel = 1;

	public static CommonAudioCodecPcmToAcc getInstance() {
		if (commonAudioCodec == null) {
			commonAudioCodec = new CommonAudioCodecPcmToAcc();
		}
		return commonAudioCodec;
	}

	public void setIOFilePath(String filePath, String outputPath) {
		mAuidoFilePath = filePath;
		mOutputPath = outputPath;
	}

	/**
	 * Interrupts and forgets any earlier worker before starting a new one that runs encodeToAAC.
	 */
	public void startAsync() {
		releaseEncodeThread();
		mThreadRunnable = new Thread(new EncodeRunnable());
		mThreadRunnable.start();
	}

	private class EncodeRunnable implements Runnable {

		@Override
		public void run() {
			encodeToAAC();
		}
	}

	/**
	 * Runs synchronously on the calling thread; each pass of the loop offers at most one input
	 * chunk and then polls for one output buffer, until the codec emits end of stream. The
	 * listener gets true with an empty message after both files are closed, or false with the
	 * exception message.
	 */
	public void encodeToAAC() {
		FileInputStream fi = null;
		FileOutputStream fo = null;
		MediaCodec mediaCodec = null;
		try {
			fi = new FileInputStream(mAuidoFilePath);
			fo = new FileOutputStream(mOutputPath);
			mediaCodec = createACCAudioEncode();
			mediaCodec.start();

			ByteBuffer[] codecInputBuffers = mediaCodec.getInputBuffers();
			ByteBuffer[] codecOutputBuffers = mediaCodec.getOutputBuffers();
			MediaCodec.BufferInfo outBuffInfo = new MediaCodec.BufferInfo();

			byte[] tempBuffer = new byte[4096];
			boolean hasMoreData = true;
			boolean inputDone = false;
			boolean outputDone = false;
			long presentationTimeUs = 0;
			int totalBytesRead = 0;
			long prevOutputPTSUs = -1;
			while (!outputDone) {
				// Feed at most one input buffer per pass
				if (!inputDone) {
					// Waits up to 10000 microseconds; a negative index means no buffer is free
					// yet, and the pass goes on to drain output.
					int inputBufIndex = mediaCodec.dequeueInputBuffer(10000);
					if (inputBufIndex >= 0) {
						ByteBuffer dstBuf = codecInputBuffers[inputBufIndex];
						dstBuf.clear();
						// Before the read, bytesRead holds the codec buffer's capacity, so
						// tempBuffer is resized to match and a read never overfills the buffer.
						int bytesRead = dstBuf.remaining();
						if (bytesRead != tempBuffer.length) {
							tempBuffer = new byte[bytesRead];
						}
						if (hasMoreData) {
							bytesRead = fi.read(tempBuffer);
							if (bytesRead == -1) { // -1 implies EOS
								hasMoreData = false;
							}
						}
						// End of input is signalled with an empty buffer flagged END_OF_STREAM,
						// and no further input is offered after it.
						if (!hasMoreData) {
							mediaCodec.queueInputBuffer(inputBufIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
							inputDone = true;
						} else {
							dstBuf.put(tempBuffer, 0, bytesRead);
							totalBytesRead += bytesRead;
							mediaCodec.queueInputBuffer(inputBufIndex, 0, bytesRead, presentationTimeUs, 0);
							// The timestamp is advanced after queuing, so the first chunk gets 0
							// and each later chunk gets the time of all bytes already fed; after
							// 4096 bytes it is 2048 * 1000000 / 88200, truncated to 23219.
							presentationTimeUs = (long) (totalBytesRead / 2.0 * 1000000 / audioBytesPerSample);
						}
					}
				}

				// Drain audio
				int outputBufIndex = mediaCodec.dequeueOutputBuffer(outBuffInfo, 10000);
				if (outputBufIndex >= 0) {
					ByteBuffer encodedData = codecOutputBuffers[outputBufIndex];
					if ((outBuffInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
						showLog("audio encoder: codec config buffer");
						// Simply ignore codec config buffers.
						mediaCodec.releaseOutputBuffer(outputBufIndex, false);
					} else {
						// Empty output buffers, such as a bare end-of-stream buffer, write nothing
						// but are still released below.
						if (outBuffInfo.size != 0) {
							encodedData.position(outBuffInfo.offset);
							encodedData.limit(outBuffInfo.offset + outBuffInfo.size);
							showLog(String.format(" writing audio sample : size=%s , presentationTimeUs=%s", outBuffInfo.size, outBuffInfo.presentationTimeUs));
							// Only frames with a strictly larger timestamp than the last written
							// one are kept, and prevOutputPTSUs starts at -1. A repeated output
							// timestamp or one that goes backwards is logged and dropped.
							if (prevOutputPTSUs < outBuffInfo.presentationTimeUs) {
								prevOutputPTSUs = outBuffInfo.presentationTimeUs;
								int packet_len = outBuffInfo.size;
								int sampleZize = packet_len;
								// Adds room for the 7-byte ADTS header, which carries no CRC.
								packet_len = packet_len + 7;
								encodedData.position(outBuffInfo.offset);
								encodedData.limit(outBuffInfo.offset + outBuffInfo.size);
								byte[] temp_packet = new byte[packet_len];
								addADTStoPacket(temp_packet, packet_len);
								// Copies the encoded payload right after the header.
								encodedData.get(temp_packet, 7, sampleZize);
								fo.write(temp_packet, 0, temp_packet.length);
								showLog(temp_packet.length + " bytes written.");
							} else {
								showLog("error sample! its presentationTimeUs should not lower than before.");
							}
						}
						mediaCodec.releaseOutputBuffer(outputBufIndex, false);
						// End of stream is checked only after the buffer is released, so the last
						// frame is written before the loop ends.
						if ((outBuffInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
							outputDone = true;
						}
					}
				} else if (outputBufIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
					// When the codec replaces its output buffers, the old array would point to
					// stale buffers, so it is fetched again.
					codecOutputBuffers = mediaCodec.getOutputBuffers();
				} else if (outputBufIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
					// The output format of the codec has changed.
					MediaFormat newFormat = mediaCodec.getOutputFormat();
					showLog("format change : " + newFormat);
				}
			}
			fi.close();
			fo.close();
			if (onCompleteListener != null) {
				onCompleteListener.completedStatus(true, "");
			}
		} catch (FileNotFoundException e) {
			if (onCompleteListener != null) {
				onCompleteListener.completedStatus(false, e.getMessage());
			}
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			if (onCompleteListener != null) {
				onCompleteListener.completedStatus(false, e.getMessage());
			}
		} catch (Exception e) {
			if (onCompleteListener != null) {
				onCompleteListener.completedStatus(false, e.getMessage());
			}
		} finally {
			// The codec is released and both streams are closed whether encoding succeeded or
			// threw.
			if (mediaCodec != null) {
				mediaCodec.release();
			}
			IOUtils.closeStream(fi);
			IOUtils.closeStream(fo);
		}
	}

	public void releaseEncodeThread() {
		if (mThreadRunnable != null) {
			mThreadRunnable.interrupt();
			mThreadRunnable = null;
		}
	}

	/**
	 * Configures an AAC LC encoder for 128 kbps stereo at 44100 Hz; encodeToAAC and
	 * addADTStoPacket assume these same settings.
	 */
	private MediaCodec createACCAudioEncode() throws IOException {
		String mine = "audio/mp4a-latm";
		MediaCodec mediaCodec = MediaCodec.createEncoderByType(mine);

		MediaFormat mOutputAudioFormat = new MediaFormat();
		mOutputAudioFormat.setString(MediaFormat.KEY_MIME, mine);
		mOutputAudioFormat.setInteger(MediaFormat.KEY_BIT_RATE, 128000);
		mOutputAudioFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT, 2);
		mOutputAudioFormat.setInteger(MediaFormat.KEY_SAMPLE_RATE, 44100);
		mOutputAudioFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
		mediaCodec.configure(mOutputAudioFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
		return mediaCodec;
	}

	/**
	 * packetLen includes the 7 header bytes, and its 13-bit value is split across bytes 3 to 5;
	 * for a 371-byte payload, packetLen 378 gives byte 4 = 47 and byte 5 = 2 << 5 plus 0x1F = 95,
	 * while byte 2 = 64 + 16 = 80 and byte 3 = 128.
	 */
	private void addADTStoPacket(byte[] packet, int packetLen) {
		int profile = 2; // AAC LC
		int freqIdx = 4; // 44.1KHz
		int chanCfg = 2; // CPE
		packet[0] = (byte)0xFF;// syncword 高8位
		packet[1] = (byte)0xF9; // syncword 低4位 + ID(MPEG2) + layer + 无CRC
		packet[2] = (byte)((profile - 1) << 6); // profile
		packet[2] += (byte)((freqIdx & 0x0F) << 2); // 采样率 index
		packet[2] += (byte)((chanCfg & 0x04) >> 2); // channel_configuration 高1bit
		packet[3] = (byte)((chanCfg & 0x03) << 6); // channel_configuration 低2bit
		packet[3] += (byte)(packetLen >> 11); // 帧长度高位
		packet[4] = (byte)((packetLen & 0x7FF) >> 3);
		packet[5] = (byte)(((packetLen & 0x07) << 5) + 0x1F); // 帧长度低3bit + buffer fullness 高位
		packet[6] = (byte)0xFC; // buffer fullness 低位，raw_data_block个数为1
	}

	/**
	 * Parses each path as an ADTS AAC track, chains the tracks in list order into one appended
	 * track, and writes the result as an MP4 file; an empty list produces a movie with no tracks.
	 */
	public void appendAacList(List<String> filePaths, String outputPath) throws IOException {

		List<Track> audios = new LinkedList<Track>();
		List<FileDataSourceImpl> sources = new LinkedList<FileDataSourceImpl>();
		@SuppressWarnings("resource")
		FileChannel fc = null;
		try {
			for (int i = 0; i < filePaths.size(); i++) {
				FileDataSourceImpl source = new FileDataSourceImpl(filePaths.get(i));
				sources.add(source);
				AACTrackImpl aacTrackImpl = new AACTrackImpl(source);
				audios.add(aacTrackImpl);
			}

			Movie result = new Movie();
			if (!audios.isEmpty()) {
				result.addTrack(new AppendTrack(audios.toArray(new Track[audios.size()])));
			}

			Container out = new DefaultMp4Builder().build(result);
			fc = new RandomAccessFile(String.format(outputPath), "rw").getChannel();
			// Truncating first keeps no leftover bytes from a longer file that already existed at
			// the output path.
			fc.truncate(0);
			out.writeContainer(fc);
		} finally {
			// Every opened source is closed even when parsing or writing throws; the exception
			// still propagates to the caller.
			for (FileDataSourceImpl source : sources) {
				source.close();
			}
			if (fc != null) {
				fc.close();
			}
		}
	}

	/**
	 * Receives true with an empty message on success, or false with the exception message.
	 */
	public interface OnCompleteListener {
		void completedStatus(boolean status, String message);
	}

	public void setOnCompleteListener(OnCompleteListener l) {
		onCompleteListener = l;
	}

	private void showLog(String log) {
		Log.e("AudioCodec", log);
	}

}
