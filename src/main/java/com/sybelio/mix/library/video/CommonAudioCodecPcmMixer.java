/*
 * Mixes a background PCM file with a list of recorded PCM clips into one output PCM file, working
 * in 512-byte blocks of two-byte samples. Callers fill the shared instance with setAudioFilePath,
 * setAudioOffSetsMs and setInitDataTimeMs, optionally call setAuidoParamInfo, and then call
 * composeMixAudio. For each clip it copies background for the clip's offset, mixes clip and
 * background sample by sample until the clip's set length is covered, and fills any shortfall with
 * background. After the last clip it copies the rest of the background. Background alone is scaled
 * by firstAudioWeight, a clip alone by secondAudioWeight, and overlapping samples pass through
 * CommonMixFunction.WeightShort with both weights.
 */
package com.sybelio.mix.library.video;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.sybelio.mix.library.util.CommonAudioContent;
import com.sybelio.mix.library.util.CommonFileUtil;
import com.sybelio.mix.library.util.CommonMixFunction;
import com.sybelio.utils.IOUtils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class CommonAudioCodecPcmMixer {
	
	/**
	 * Created lazily by getInstance and shared, so paths, offsets, durations and weights persist
	 * between compose calls.
	 */
	private static CommonAudioCodecPcmMixer mAudioCodecPcmMixer; // 唯一实例
	// 待合成的audio文件名称列表。
	private List<String> mAudioFilePaths;
	// 待合成的audio文件开始播放位置。
	private List<Integer> mAudioOffSetsTimeMs;
	// 待合成的audio文件播放持续时长。
	private List<Integer> mAudioDataTimeMS;
	// 背景音乐的音频地址。
	private String mAudioBgFilePath;
	// 合成后的文件地址。
	private String mcomposeAudioFilePath;
	// 背景音轨占比
	private float firstAudioWeight = 0.3f;
	// 录制音轨占比
	private float secondAudioWeight = 0.7f;
	
	/** 单例类获取实例 */
	public static CommonAudioCodecPcmMixer getInstance() {
		if (mAudioCodecPcmMixer == null) {
			mAudioCodecPcmMixer = new CommonAudioCodecPcmMixer();
		}
		return mAudioCodecPcmMixer;
	}
	
	/**
	 * 设置音频信号文件路径。<br>
	 * @param backgroundPath 背景音轨文件。
	 * @param audiosPath 音频文件列表。
	 * @param combinePath 合成结果。
	 * */
	public void setAudioFilePath(String backgroundPath,List<String> audiosPath, String combinePath)
	{
		// 基本文件地址
		mAudioFilePaths = audiosPath;
		mAudioBgFilePath = backgroundPath;
		mcomposeAudioFilePath = combinePath;
	}
	/**
	 * 设置偏移时间。<br>
	 * @param audio_offset 每个音频的偏移时长。
	 * */
	public void setAudioOffSetsMs(List<Integer> audio_offset)
	{
		// This list is read at the same index as the paths, so it and the duration list each need
		// at least as many entries as there are clips; a shorter list throws inside
		// composeMixAudio and goes to composeFail.
		mAudioOffSetsTimeMs = audio_offset;
	}
	/**
	 * 设置每个音频长度。<br>
	 * @param audio_durations 音频文件初始时长。
	 * */
	public void setInitDataTimeMs(List<Integer> audio_durations)
	{
		mAudioDataTimeMS = audio_durations;
	}
	/**
	 * 设置混音的时候的音轨偏好占比。<br>
	 * 取值0-1。
	 * @param wight 背景音轨占比。
	 * @param bg_wight 录制音轨占比。
	 * */
	public void setAuidoParamInfo(float wight,float bg_wight){
		// The first argument scales background samples and the second scales recorded samples.
		firstAudioWeight=wight;
		secondAudioWeight=bg_wight;
	}
	/**
	 * 合成两路pcm音频，输出到合成文件。<br>
	 * @param isBigEndian 字节序标记（当前未使用，始终按低字节在前处理）。
	 * 
	 * */
	public void composeMixAudio(boolean isBigEndian,final ComposeAudioMixInterface composeAudioInterface)
	{
		System.currentTimeMillis();
		// newBuffer holds background bytes and audioBuffer holds clip bytes; outBuffer has 256
		// shorts, one for each two-byte sample of a full block.
		byte[] newBuffer=new byte[512];
		byte[] audioBuffer=new byte[512];
		short[] outBuffer=new short[256];
		// Success is posted to the main thread through a Handler on the main Looper, while
		// failures call composeFail directly on the calling thread.
		Looper looper = Looper.getMainLooper();
		Handler handlers = new Handler(looper);
		FileInputStream bgInputStream =CommonFileUtil.getFileInputStreamFromFile(mAudioBgFilePath);
		FileOutputStream outputStream = CommonFileUtil.getFileOutputStreamFromFile(mcomposeAudioFilePath);
		FileInputStream fileInputStream = null;
		try {
			// resultEof becomes true once the background stream ends. From then on every loop
			// below is skipped, and clips not yet reached are only opened and closed.
			boolean resultEof=false;
			if(mAudioFilePaths!=null&&mAudioBgFilePath.length()!=0)
			{
				// Each offset counts from where the previous clip's processing left the background
				// stream, not from the start of the file, because bgInputStream is never rewound.
				for (int i = 0; i < mAudioFilePaths.size(); i++) {
					// 需要处理的音轨。
					String path = mAudioFilePaths.get(i);
					// 音轨开始播放偏移量。
					int audioOffsetSize=(int) (mAudioOffSetsTimeMs.get(i)*CommonAudioContent.RecordDataNumberInOneMS);
					// 音轨长度。
					long audioDataSize=(int) (mAudioDataTimeMS.get(i)*CommonAudioContent.RecordDataNumberInOneMS);
					// 已读取的录制音轨字节数。
					long j = 0;
					boolean isEof = false;
					// 打开录制音轨输入流
					fileInputStream =CommonFileUtil.getFileInputStreamFromFile(path);
					// 准备进行合成。
					// 在合成录制音轨之前，先将背景音轨逐步输出至输出流。
					while(!resultEof&&audioOffsetSize>0)
					{
						// The background is consumed in whole blocks, so the offset can overshoot
						// by up to one block: an offset of 1000 bytes reads 512 and then 512,
						// moving 1024 bytes before the clip starts.
						int len=bgInputStream.read(newBuffer);
						// 总长度/2=数据长度。
						int readlen=len/2;
						for (int ii = 0; ii < readlen; ii++) {
							int mOffSetForTwo=ii*2;
							int nborder = CommonMixFunction.GetShort(
									newBuffer[mOffSetForTwo], newBuffer[mOffSetForTwo + 1],false);
							// The cast truncates toward zero, so at weight 0.3 a sample of 1000
							// becomes 300 and -1001 becomes -300.
							nborder=(int) (nborder*firstAudioWeight);
							outBuffer[ii]=(short) nborder;
						}
						audioOffsetSize-=len;
						if(readlen>0)
						{
							// Only the first readlen*2 bytes of the converted buffer are written,
							// so entries left in outBuffer by a longer earlier block never reach
							// the output.
							byte[] byteBuffer=CommonMixFunction.GetByteBuffer(outBuffer,false);
							int byteBufferlength=byteBuffer.length;
							outputStream.write(byteBuffer, 0,readlen*2);
						}
						if(len<=0){
							 break;
						}
					}
					// 在进行录制音轨+背景合成+输出。
					while (!resultEof&&!isEof) {
						int audioLen=fileInputStream.read(audioBuffer);
						// A value of -1 marks the clip's end, and the pass still continues so that
						// the background block read below is written out.
						if(audioLen<0){
							isEof=true;
						}
						if(audioLen>=0){
							j+=audioLen;
						}
						// 录制音轨读取量达到设定长度（另加50ms余量）后结束。
						if(j>=CommonAudioContent.RecordDataNumberInOneMS*50+audioDataSize){
							isEof=true;
						}
						int pRecordlen=audioLen;
						int bgLen=bgInputStream.read(newBuffer);
						// 获取合并数组长度 Buffer中一个short数据长度是byte数据长度的高低字节的一半
						int len = Math.min(bgLen, pRecordlen);
						// Either read can return -1 at end of stream. For example, a finished clip
						// (-1) and a full background block (512) give len -1, ee 0 and size 256,
						// so the whole block is written below as scaled background.
						int bigLen=Math.max(bgLen, pRecordlen);
						if(bgLen<0)
						{
							resultEof=true;
						}
						// Halving truncates, so an odd byte count drops its last byte.
						int ee = len / 2;
						int size=bigLen/2;
						for (int ii = 0; ii < ee; ii++) {
							int mOffSetForTwo=ii*2;
							short nborder = CommonMixFunction.WeightShort(
									newBuffer[mOffSetForTwo], newBuffer[mOffSetForTwo + 1], audioBuffer[mOffSetForTwo],
									audioBuffer[mOffSetForTwo + 1],firstAudioWeight,secondAudioWeight,false);
							outBuffer[ii]=nborder;
						}
						// 将多余的音频流，放入合成结果文件。
						if(bgLen!=pRecordlen)
						{
							if(bgLen>pRecordlen)
							{
								for(int xx=ee;xx<size;xx++)
								{
									int txx=xx*2;
									int nborder = CommonMixFunction.GetShort(newBuffer[txx],
											newBuffer[txx + 1],false);
									nborder=(int) (nborder*firstAudioWeight);
									outBuffer[xx]=(short) nborder;
								}
							}else{
								for(int xx=ee;xx<size;xx++)
								{
									int txx=xx*2;
									int nborder = CommonMixFunction.GetShort(audioBuffer[txx],
											audioBuffer[txx + 1],false);
									nborder=(int) (nborder*secondAudioWeight);
									outBuffer[xx]=(short) nborder;
								}
							}
						}
						// 将合成结果写入输出流。
						if(size>0)
						{
							byte[] byteBuffer=CommonMixFunction.GetByteBuffer(outBuffer,false);
							int byteBufferlength=byteBuffer.length;
							outputStream.write(byteBuffer, 0,size*2);
						}
						if(resultEof)
						{
							break;
						}
						
					}
					// 录制音轨未填满的剩余长度。
					audioDataSize-=j;
					// 开始继续将背景音轨剩余文件加入合成结果。
					while (!resultEof&&isEof&&audioDataSize>=(50*CommonAudioContent.RecordDataNumberInOneMS) ) {
						// After audioDataSize -= j, this fill runs only while at least 50 ms worth
						// of the clip's set length is still missing. A clip read past its length
						// leaves the value negative, and the fill is skipped.
						int len=bgInputStream.read(newBuffer);
						// 总长度/2=数据长度。
						int readlen=len/2;
						for (int ii = 0; ii < readlen; ii++) {
							int mOffSetForTwo=ii*2;
							int nborder = CommonMixFunction.GetShort(
									newBuffer[mOffSetForTwo], newBuffer[mOffSetForTwo + 1],false);
							nborder=(int) (nborder*firstAudioWeight);
							outBuffer[ii]=(short) nborder;
						}
						audioDataSize-=len;
						if(readlen>0)
						{
							byte[] byteBuffer=CommonMixFunction.GetByteBuffer(outBuffer,false);
							int byteBufferlength=byteBuffer.length;
							outputStream.write(byteBuffer, 0,readlen*2);
						}
						if(audioDataSize<=0||len<=0){
							 break;
						}
					}
					
					// 关闭打开的输入流
					if(fileInputStream!=null)
					{
						fileInputStream.close();
					}
					
				}
			}
			 // 继续写入背景音轨数据(到此说明背景也其他音轨播放完成，剩余的都是背景音轨)。
			 while(!resultEof){
				 int len=bgInputStream.read(newBuffer);
				// 总长度/2=数据长度。
				int readlen=len/2;
				 if(len<0)
				 {
					 break;
				 }
				// 将数据全部放入输出buffer
				for (int ii = 0; ii < readlen; ii++) {
					int mOffSetForTwo=ii*2;
					int nborder = CommonMixFunction.GetShort(newBuffer[mOffSetForTwo],
							newBuffer[mOffSetForTwo + 1],false);
					nborder=(int) (nborder*firstAudioWeight);
					outBuffer[ii]=(short) nborder;
				}
				if(readlen>0)
				{
					byte[] byteBuffer=CommonMixFunction.GetByteBuffer(outBuffer,false);
					int byteBufferlength=byteBuffer.length;
					outputStream.write(byteBuffer, 0,readlen*2);
				}
			 }
            // 关闭输入输出流
			try{
			outputStream.close();
			bgInputStream.close();
			}catch(IOException e)
			{
				Log.e("关闭合成输入音频流异常", e.getMessage());
			}
			// Posted only after both streams were closed in the block above.
			handlers.post(new Runnable() {
	            @Override
	            public void run() {
	            	if(composeAudioInterface!=null)
	            	{
	            		composeAudioInterface.composeSuccess();
	            	}
	            }
	        });
		} catch (IOException e) {
			e.printStackTrace();
			if(composeAudioInterface!=null)
			{
				composeAudioInterface.composeFail(e.getMessage());
			}
		} catch(Exception e)
		{
			e.getMessage();
			if(composeAudioInterface!=null)
			{
				composeAudioInterface.composeFail(e.getMessage());
			}
		} finally {
			IOUtils.closeStream(fileInputStream);
			IOUtils.closeStream(bgInputStream);
			IOUtils.closeStream(outputStream);
		}
	}
	
}
