package com.clj.blesample.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.ixuea.android.downloader.DownloadService;
import com.ixuea.android.downloader.callback.DownloadListener;
import com.ixuea.android.downloader.callback.DownloadManager;
import com.ixuea.android.downloader.domain.DownloadInfo;
import com.ixuea.android.downloader.exception.DownloadException;
import com.ticket.utils.HttpRes;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

/**
 * Holds the picture cache for one color card. Material and sample pictures live in two separate
 * folders keyed by the card id. The class downloads pictures into those folders, copies local
 * pictures in, uploads cached files, and copies them to the system album.
 */
public class ColorCardPicCacheManager {

    private ColorCardPicCacheEventListener mColorCardPicCacheEventListener;

    private Context mContext;

    private String mCardId;

    ///////////////////////////////下载图片//////////////////////////////////

    private DownloadManager downloadManager;

    //下载实物图url列表
    private ArrayList<String> mMaterialPicUrlList;

    //下载样板图url列表
    private ArrayList<String> mSamplePicUrlList;

    ///////////////////////////////上传图片//////////////////////////////////

    private ArrayList<String> mMaterialPicPathList;

    private ArrayList<String> mSamplePicPathList;

    private String mUploadMaterialPicUrls;

    private String mUploadSamplePicUrls;

    private Disposable disposableUpload;

    /**
     * 拷贝到系统相册的最长边长
     */
    private final int PIC_MAX_SIZE = 1000;

    public ColorCardPicCacheManager(Context context, String cardId) {
        mContext = context;
        mCardId = cardId;
        // Uses the application context so the download manager does not keep a reference to the
        // caller's context.
        downloadManager = DownloadService.getDownloadManager(context.getApplicationContext());
        mMaterialPicUrlList = new ArrayList<>();
        mSamplePicUrlList = new ArrayList<>();
        mMaterialPicPathList = new ArrayList<>();
        mSamplePicPathList = new ArrayList<>();
        mUploadMaterialPicUrls = "";
        mUploadSamplePicUrls = "";
    }

    public void setColorCardPicCacheEventListener(ColorCardPicCacheEventListener colorCardPicCacheEventListener) {
        mColorCardPicCacheEventListener = colorCardPicCacheEventListener;
    }

    /**
     * 删除色卡图片的缓存
     */
    public void delCache() {
        // Removes both folders for this card. Folder counts restart, so later pictures are named
        // again from 0.jpg.
        FileCacheManager.getInstance().deleteFolderFile(FileCacheManager.getInstance().getColorCardMaterialPicDir(mCardId), true);
        FileCacheManager.getInstance().deleteFolderFile(FileCacheManager.getInstance().getColorCardSamplePicDir(mCardId), true);
    }

    /**
     * 开始下载图片
     *
     * @param materialPicUrlList 实物图url列表
     * @param samplePicUrlList   样板图url列表
     */
    public void downloadPic(ArrayList<String> materialPicUrlList, ArrayList<String> samplePicUrlList) {
        // Copies the caller's lists, so later changes to them do not affect a running download.
        // Both arguments must be non-null, because addAll would throw on null.
        mMaterialPicUrlList.clear();
        mSamplePicUrlList.clear();
        mMaterialPicUrlList.addAll(materialPicUrlList);
        mSamplePicUrlList.addAll(samplePicUrlList);
        // Downloads run one at a time: all material pictures first, then all sample pictures. Each
        // step starts only when the previous one has succeeded.
        downloadMaterialPics(0);
    }

    private void downloadMaterialPics(final int index) {
        // With no material URLs the chain goes straight to the samples. The samples step also
        // handles an empty sample list by finishing at once.
        if (!ListUtils.isList(mMaterialPicUrlList)) {
            if (ListUtils.isList(mSamplePicUrlList)) {
                LogUtils.i("JJ", "下载样板图");
            }
            downloadSamplePics(0);
            return;
        }

        // The new file is named after the number of entries already in the folder. With 0.jpg and
        // 1.jpg present, this one becomes 2.jpg. It is computed here, after the previous download
        // has finished, so names continue in order.
        File file = new File(FileCacheManager.getInstance().getColorCardMaterialPicDir(mCardId), getSaveMaterialPicNewIndex() + ".jpg");

        String url = mMaterialPicUrlList.get(index);
        // An empty URL is skipped without creating a file, so it uses up no name index.
        if (TextUtils.isEmpty(url)) {
            downloadNextMaterialPic(index);
            return;
        }

        DownloadInfo info = new DownloadInfo.Builder().setUrl(url)
                .setPath(file.getAbsolutePath())
                .build();

        info.setDownloadListener(new DownloadListener() {
            @Override
            public void onWaited() {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onPaused() {

            }

            @Override
            public void onDownloading(long progress, long size) {

            }

            @Override
            public void onRemoved() {

            }

            @Override
            public void onDownloadSuccess() {
                LogUtils.i("JJ", "下载实物图完成:" + index);
                downloadNextMaterialPic(index);
            }

            @Override
            public void onDownloadFailed(DownloadException e) {
                LogUtils.i("JJ", "实物下载失败:" + index);
                // A failed download ends the chain. Later URLs are not fetched, and no finish
                // callback or album copy follows.
                notifyDownloadPicInterrupt();
            }
        });

        downloadManager.download(info);
    }

    private void downloadNextMaterialPic(final int index) {
        int next = index + 1;
        if (next < mMaterialPicUrlList.size()) {
            downloadMaterialPics(next);
        } else {
            LogUtils.i("JJ", "下载样板图");
            downloadSamplePics(0);
        }
    }

    private void downloadSamplePics(final int index) {
        if (!ListUtils.isList(mSamplePicUrlList)) {
            //图片下载完，释放内存
            GlideLoader glideLoader = new GlideLoader();
            glideLoader.clearMemoryCache();
            notifyDownloadPicFinish();
            copyCachePicsToSysAlbum();
            return;
        }

        File file = new File(FileCacheManager.getInstance().getColorCardSamplePicDir(mCardId), getSaveSamplePicNewIndex() + ".jpg");

        String url = mSamplePicUrlList.get(index);
        if (TextUtils.isEmpty(url)) {
            downloadNextSamplePic(index);
            return;
        }

        DownloadInfo info = new DownloadInfo.Builder().setUrl(url)
                .setPath(file.getAbsolutePath())
                .build();

        info.setDownloadListener(new DownloadListener() {
            @Override
            public void onWaited() {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onPaused() {

            }

            @Override
            public void onDownloading(long progress, long size) {

            }

            @Override
            public void onRemoved() {

            }

            @Override
            public void onDownloadSuccess() {
                LogUtils.i("JJ", "样板下载完成:" + index);
                downloadNextSamplePic(index);
            }

            @Override
            public void onDownloadFailed(DownloadException e) {
                LogUtils.i("JJ", "样板下载失败:" + index);
                // As with material pictures, one failure stops all remaining sample downloads.
                notifyDownloadPicInterrupt();
            }
        });

        downloadManager.download(info);
    }

    private void downloadNextSamplePic(final int index) {
        int next = index + 1;
        if (next < mSamplePicUrlList.size()) {
            downloadSamplePics(next);
        } else {
            LogUtils.i("JJ", mCardId + "全部下载完成");
            //图片下载完，释放内存
            GlideLoader glideLoader = new GlideLoader();
            glideLoader.clearMemoryCache();
            notifyDownloadPicFinish();
            //下载完成后，拷贝到系统相册
            copyCachePicsToSysAlbum();
        }
    }


    /**
     * 拷贝图片到缓存
     *
     * @param materialPicPathList 实物图片路径
     * @param samplePicPathList   样板图片路径
     */
    public void copyPic(ArrayList<String> materialPicPathList, ArrayList<String> samplePicPathList) {
        // Copies run on the calling thread, one file at a time. A toast follows each file.
        if (ListUtils.isList(materialPicPathList)) {
            for (int i = 0; i < materialPicPathList.size(); i++) {
                copyMaterialPicToCache(materialPicPathList.get(i));
                ToastUtils.showToast(mContext, "实物图拷贝完成:" + i);
            }
        }
        if (ListUtils.isList(samplePicPathList)) {
            for (int i = 0; i < samplePicPathList.size(); i++) {
                copySamplePicToCache(samplePicPathList.get(i));
                ToastUtils.showToast(mContext, "样板图拷贝完成:" + i);
            }
        }
    }

    private Disposable disposableCopyToSysAlbum;

    /**
     * 将各自的实物图和样板图，拷贝到系统相册
     */
    public void copyCachePicsToSysAlbum() {
        // Only one album copy runs at a time. A call made while a copy is still running returns
        // without copying.
        if (disposableCopyToSysAlbum != null && !disposableCopyToSysAlbum.isDisposed()) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) {
                // Every file in both folders is copied, not only those added by the last download.
                // Each call therefore saves the whole cache again.
                ArrayList<File> materialPics = getMaterialPics();
                ArrayList<File> samplePics = getSamplePics();
                String saveFlag;
                if (ListUtils.isList(materialPics)) {
                    for (int i = 0; i < materialPics.size(); i++) {
                        File file = materialPics.get(i);
                        Bitmap bitmap = ImageUtil.decodeSampledBitmapFromFile(file.getPath(), PIC_MAX_SIZE, PIC_MAX_SIZE);
                        // Album names carry the card id and a type marker: 1 for material, 2 for
                        // sample. For card "A7" the file 0.jpg becomes "A7_1_0.jpg".
                        saveFlag = mCardId + "_1_" + file.getName();
                        LogUtils.i("JJ", "ColorCardCacheManager copyCachePicsToSysAlbum 1 " + "albumFileName:" + saveFlag);
                        SysAlbumManager.saveAlbum(mContext, bitmap, saveFlag, Bitmap.CompressFormat.JPEG, 100, true);
                    }
                }
                if (ListUtils.isList(samplePics)) {
                    for (int i = 0; i < samplePics.size(); i++) {
                        File file = samplePics.get(i);
                        Bitmap bitmap = ImageUtil.decodeSampledBitmapFromFile(file.getPath(), PIC_MAX_SIZE, PIC_MAX_SIZE);
                        saveFlag = mCardId + "_2_" + file.getName();
                        LogUtils.i("JJ", "ColorCardCacheManager copyCachePicsToSysAlbum 2 " + "albumFileName:" + saveFlag);
                        SysAlbumManager.saveAlbum(mContext, bitmap, saveFlag, Bitmap.CompressFormat.JPEG, 100, true);
                    }
                }
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposableCopyToSysAlbum = d;
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Disposing here lets the next call to copyCachePicsToSysAlbum start a new
                        // copy.
                        disposableCopyToSysAlbum.dispose();
                    }

                    @Override
                    public void onComplete() {
                        disposableCopyToSysAlbum.dispose();
                    }
                });
    }

    /**
     * 拷贝实物图片到缓存，并原比例缩小
     *
     * @param path 原图路径
     */
    public String copyMaterialPicToCache(String path) {
        // The decode is bounded by 1000 on each side, the same bound as PIC_MAX_SIZE. The cached
        // copy is stored as JPEG at quality 70, while album copies use quality 100.
        Bitmap bitmap = ImageUtil.decodeSampledBitmapFromFile(path, 1000, 1000);
        // Uses the same count-based naming as downloads, so copied and downloaded pictures share
        // one sequence.
        String savePath = FileCacheManager.getInstance().getColorCardMaterialPicDir(mCardId) + "/" + getSaveMaterialPicNewIndex() + ".jpg";
        ImageUtil.saveBitmapToFile(savePath, bitmap, Bitmap.CompressFormat.JPEG, 70);
        return savePath;
    }

    /**
     * 拷贝样板图片到缓存，并原比例缩小
     *
     * @param path 原图路径
     */
    public String copySamplePicToCache(String path) {
        Bitmap bitmap = ImageUtil.decodeSampledBitmapFromFile(path, 1000, 1000);
        String savePath = FileCacheManager.getInstance().getColorCardSamplePicDir(mCardId) + "/" + getSaveSamplePicNewIndex() + ".jpg";
        ImageUtil.saveBitmapToFile(savePath, bitmap, Bitmap.CompressFormat.JPEG, 70);
        return savePath;
    }

    /**
     * 获取当前实物图目录下图片个数，是拷贝图片的新命名索引
     */
    private int getSaveMaterialPicNewIndex() {
        File[] files = new File(FileCacheManager.getInstance().getColorCardMaterialPicDir(mCardId)).listFiles();
        // listFiles returns null when the folder does not exist or cannot be read. That is treated
        // as an empty folder, so the first file is 0.jpg.
        if (files == null) {
            return 0;
        }
        // Every entry in the folder is counted, whatever its name or type.
        return files.length;
    }

    /**
     * 获取当前样板图目录下图片个数，是拷贝图片的新命名索引
     */
    private int getSaveSamplePicNewIndex() {
        File[] files = new File(FileCacheManager.getInstance().getColorCardSamplePicDir(mCardId)).listFiles();
        if (files == null) {
            return 0;
        }
        return files.length;
    }

    /**
     * 获取实物图图片
     */
    public ArrayList<File> getMaterialPics() {
        ArrayList<File> list = new ArrayList<>();
        FileCacheManager.getInstance().getFiles(list, FileCacheManager.getInstance().getColorCardMaterialPicDir(mCardId));
        return list;
    }

    /**
     * 获取样板图图片
     */
    public ArrayList<File> getSamplePics() {
        ArrayList<File> list = new ArrayList<>();
        FileCacheManager.getInstance().getFiles(list, FileCacheManager.getInstance().getColorCardSamplePicDir(mCardId));
        return list;
    }


    /**
     * 上传缓存的图片
     *
     * @param materialPicPathList 实物图片路径
     * @param samplePicPathList   样板图片路径
     */
    public void uploadCachePic(ArrayList<String> materialPicPathList, ArrayList<String> samplePicPathList) {
        // Resets the collected URLs so that results from an earlier upload are not carried into
        // this one.
        mUploadMaterialPicUrls = "";
        mUploadSamplePicUrls = "";
        mMaterialPicPathList.clear();
        mMaterialPicPathList.addAll(materialPicPathList);
        mSamplePicPathList.clear();
        mSamplePicPathList.addAll(samplePicPathList);
        uploadMaterialPic(0);
    }

    private void uploadMaterialPic(final int index) {
        if (!ListUtils.isList(mMaterialPicPathList)) {
            uploadSamplePic(0);
            return;
        }
        if (index < mMaterialPicPathList.size()) {
            String path = mMaterialPicPathList.get(index);
            // Uploads are sequential. The next upload starts from onComplete of the previous one.
            HttpUtils.upload(mContext, path, new Observer<HttpRes>() {
                private boolean failed;

                @Override
                public void onSubscribe(Disposable d) {
                    disposableUpload = d;
                }

                @Override
                public void onNext(HttpRes httpRes) {
                    if (!httpRes.isStatus()) {
                        LogUtils.i("JJ", getClass().getSimpleName() + "图片上传失败:" + httpRes.getMessage());
                        // A response with a false status counts as failure. The flag makes
                        // onComplete stop the chain instead of going on to the next file.
                        failed = true;
                        notifyUploadPicInterrupt();
                        return;
                    }
                    String data = httpRes.getBizData();
                    LogUtils.i("JJ", getClass().getSimpleName() + "图片上传成功:" + data);
                    // Each returned value is followed by ';', so the result ends with a separator.
                    // Two uploads give "a;b;".
                    mUploadMaterialPicUrls = mUploadMaterialPicUrls + data + ";";
                }

                @Override
                public void onError(Throwable e) {
                    // No onComplete follows onError, so the chain stops here.
                    notifyUploadPicInterrupt();
                }

                @Override
                public void onComplete() {
                    // Only the current upload's handle is kept, since each one replaces the
                    // previous.
                    disposableUpload.dispose();
                    if (failed) {
                        return;
                    }
                    uploadMaterialPic(index + 1);
                }
            });
        } else {
            LogUtils.i("JJ", getClass().getSimpleName() + "色卡实物图片上传完成:" + mUploadMaterialPicUrls);
            uploadSamplePic(0);
        }
    }

    private void uploadSamplePic(final int index) {
        if (!ListUtils.isList(mSamplePicPathList)) {
            // With no sample paths the upload finishes at once. The material URLs collected so far
            // are passed on.
            notifyUploadPicFinish();
            return;
        }
        if (index < mSamplePicPathList.size()) {
            String path = mSamplePicPathList.get(index);
            HttpUtils.upload(mContext, path, new Observer<HttpRes>() {
                private boolean failed;

                @Override
                public void onSubscribe(Disposable d) {
                    disposableUpload = d;
                }

                @Override
                public void onNext(HttpRes httpRes) {
                    if (!httpRes.isStatus()) {
                        LogUtils.i("JJ", getClass().getSimpleName() + "图片上传失败:" + httpRes.getMessage());
                        failed = true;
                        notifyUploadPicInterrupt();
                        return;
                    }
                    String data = httpRes.getBizData();
                    LogUtils.i("JJ", getClass().getSimpleName() + "图片上传成功:" + data);
                    mUploadSamplePicUrls = mUploadSamplePicUrls + data + ";";
                }

                @Override
                public void onError(Throwable e) {
                    notifyUploadPicInterrupt();
                }

                @Override
                public void onComplete() {
                    disposableUpload.dispose();
                    if (failed) {
                        return;
                    }
                    uploadSamplePic(index + 1);
                }
            });
        } else {
            LogUtils.i("JJ", getClass().getSimpleName() + "色卡样板图片上传完成:" + mUploadSamplePicUrls);
            notifyUploadPicFinish();
        }
    }

    private void notifyUploadPicFinish() {
        if (mColorCardPicCacheEventListener != null) {
            // A string stays empty when its list had no paths.
            mColorCardPicCacheEventListener.onUploadCachePicFinish(mUploadMaterialPicUrls, mUploadSamplePicUrls);
        }
    }

    private void notifyUploadPicInterrupt() {
        if (mColorCardPicCacheEventListener != null) {
            mColorCardPicCacheEventListener.onUploadPicInterrupt();
        }
    }

    //通知图片全部下载完成
    private void notifyDownloadPicFinish() {
        if (mColorCardPicCacheEventListener != null) {
            mColorCardPicCacheEventListener.onDownloadPicFinish();
        }
    }

    private void notifyDownloadPicInterrupt() {
        if (mColorCardPicCacheEventListener != null) {
            mColorCardPicCacheEventListener.onDownloadPicInterrupt();
        }
    }

    public interface ColorCardPicCacheEventListener {

        //上传缓存图片完成，urls为服务器返回的图片路径，多个以';'分隔
        void onUploadCachePicFinish(String materialPicUrls, String samplePicUrls);

        /**
         * 上传图片异常中断
         */
        void onUploadPicInterrupt();

        //下载图片全部完成（部分无效路径也会处理成完成）
        void onDownloadPicFinish();

        //下载图片异常中断
        void onDownloadPicInterrupt();
    }
}
