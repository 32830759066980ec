/*
 * onCreate reads the extras, works out the local name with localName and starts the download; the
 * listener's callbacks arrive on OkHttp's thread and post their view changes with runOnUiThread.
 * On success showFile chooses a view by extension and falls back to showInfo when the kind is
 * unknown or the file can't be decoded or read. The downloaded field ties the steps together: it
 * stays null until showFile runs, which decides both whether progress text is still written and
 * whether the 打开 button can act. The static helpers hold no state and only turn names, sizes and
 * files into values.
 */
package com.dalratra.thewisdomerecttreas.FilePreview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.dalratra.thewisdomerecttreas.Constance;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * File preview. Extras "file_url", "file_name", "file_id" (Strings, "" allowed). The file is
 * downloaded with DownloadUtil into Constance.APP_FILE_OFFICE_PATH, with the progress shown, and
 * then shown by kind (taken from the name's extension): pictures in an ImageView, text-like files
 * (txt, json, csv, xml) as text, html in a WebView, and any other kind as its name, size and path
 * with an 打开 button that hands the file to another app (ACTION_VIEW through the FileProvider).
 */
public class X5FilePreview extends AppCompatActivity implements View.OnClickListener {

    /**
     * getUriForFile throws IllegalArgumentException when no provider with this authority covers
     * the file; openWithOtherApp turns that into a toast.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.dalratra.thewisdomerecttreas.fileprovider";
    /** Longer text files are cut to this many bytes for display. */
    private static final int MAX_TEXT_BYTES = 512 * 1024;

    private TextView tvTitle;
    private TextView tvProgress;
    private ImageView imgImage;
    private ScrollView scrollText;
    private TextView tvText;
    private WebView webView;
    private LinearLayout lineInfo;
    private TextView tvFileName;
    private TextView tvFileSize;
    private TextView tvFilePath;

    private String fileUrl;
    private String fileName;
    private String fileId;
    /**
     * Null until showFile runs; after that it stops late progress updates and lets
     * openWithOtherApp work.
     */
    private File downloaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_x5_file_preview);
        findViewById(R.id.img_x5_preview_back).setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.tv_x5_preview_title);
        tvProgress = (TextView) findViewById(R.id.tv_x5_preview_progress);
        imgImage = (ImageView) findViewById(R.id.img_x5_preview_image);
        scrollText = (ScrollView) findViewById(R.id.scroll_x5_preview_text);
        tvText = (TextView) findViewById(R.id.tv_x5_preview_text);
        webView = (WebView) findViewById(R.id.web_x5_preview);
        lineInfo = (LinearLayout) findViewById(R.id.line_x5_preview_info);
        tvFileName = (TextView) findViewById(R.id.tv_x5_preview_file_name);
        tvFileSize = (TextView) findViewById(R.id.tv_x5_preview_file_size);
        tvFilePath = (TextView) findViewById(R.id.tv_x5_preview_file_path);
        findViewById(R.id.tv_x5_preview_open).setOnClickListener(this);

        Intent intent = getIntent();
        // A missing extra comes back as null, so it becomes an empty string before trimming.
        fileUrl = nonNull(intent.getStringExtra("file_url")).trim();
        fileId = nonNull(intent.getStringExtra("file_id")).trim();
        // The name is worked out after the URL and id because localName falls back to them.
        fileName = localName(nonNull(intent.getStringExtra("file_name")).trim(), fileUrl, fileId);
        tvTitle.setText(fileName);

        // With no URL nothing is downloaded and the page stays on the error text.
        if (TextUtils.isEmpty(fileUrl)) {
            tvProgress.setText("文件地址错误");
            ToastUtils.showShort("文件地址错误");
            return;
        }
        tvProgress.setText("正在下载...");
        // Files are saved under the computed name, so showFile and showInfo see the same name as
        // the title.
        DownloadUtil.get().download(fileUrl, Constance.APP_FILE_OFFICE_PATH, fileName,
                new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(final File file) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Skips showing when the activity is already finishing, for
                                // example after back was pressed during the download.
                                if (!isFinishing()) {
                                    showFile(file);
                                }
                            }
                        });
                    }

                    @Override
                    public void onDownloading(final int progress) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Progress posted after a file is shown would otherwise overwrite
                                // the hidden progress text.
                                if (downloaded == null) {
                                    tvProgress.setText("正在下载 " + progress + "%");
                                }
                            }
                        });
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvProgress.setText("文件下载失败");
                            }
                        });
                        ToastUtils.showShort("文件下载失败");
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_x5_preview_back) {
            finish();
        } else if (id == R.id.tv_x5_preview_open) {
            openWithOtherApp();
        }
    }

    /** Shows the downloaded file according to the extension of its name. */
    private void showFile(File file) {
        // Set before choosing a view so the open button works whatever kind is shown.
        downloaded = file;
        tvProgress.setVisibility(View.GONE);
        String ext = extension(file.getName());
        // Each kind returns once its view is shown; a failed decode or read breaks out to the info
        // panel.
        switch (ext) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "bmp":
            case "webp":
                // Null when BitmapFactory can't decode the file, for example a broken download.
                Bitmap bitmap = decodeImage(file);
                if (bitmap != null) {
                    imgImage.setImageBitmap(bitmap);
                    imgImage.setVisibility(View.VISIBLE);
                    return;
                }
                break;
            case "txt":
            case "json":
            case "csv":
            case "xml":
            case "log":
                String text = readText(file);
                if (text != null) {
                    tvText.setText(text);
                    scrollText.setVisibility(View.VISIBLE);
                    return;
                }
                break;
            case "html":
            case "htm":
                String html = readText(file);
                if (html != null) {
                    // The base URL is the file's folder with a trailing slash, so relative links
                    // and images in the page resolve beside the file.
                    webView.loadDataWithBaseURL(Uri.fromFile(file.getParentFile()).toString() + "/", html,
                            "text/html", "UTF-8", null);
                    webView.setVisibility(View.VISIBLE);
                    return;
                }
                break;
            default:
                break;
        }
        // Reached for unknown extensions and for files that could not be decoded or read.
        showInfo(file);
    }

    private void showInfo(File file) {
        tvFileName.setText(fileName);
        tvFileSize.setText("大小：" + formatSize(file.length()));
        tvFilePath.setText("位置：" + file.getAbsolutePath());
        lineInfo.setVisibility(View.VISIBLE);
    }

    private void openWithOtherApp() {
        // exists is checked as well, since the file can be deleted after it was downloaded.
        if (downloaded == null || !downloaded.exists()) {
            ToastUtils.showShort("文件还未下载完成");
            return;
        }
        try {
            Uri uri = FileProvider.getUriForFile(this, FILE_PROVIDER_AUTHORITY, downloaded);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, mimeType(downloaded.getName()));
            // Without this flag the receiving app could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("没有可以打开此文件的应用");
        } catch (IllegalArgumentException e) {
            ToastUtils.showShort("文件无法打开");
        }
    }

    private static Bitmap decodeImage(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        // Doubles the sample size until the longer side fits in 2048 px: 5000 px gives 2500 at 2,
        // then 1250 at 4, so 4 is used. When the bounds can't be read, outWidth and outHeight are
        // -1 and the sample stays 1.
        int sample = 1;
        int largest = Math.max(bounds.outWidth, bounds.outHeight);
        while (largest / sample > 2048) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    private static String readText(File file) {
        try (InputStream in = new FileInputStream(file)) {
            // At most MAX_TEXT_BYTES are read, so the min always fits an int.
            int length = (int) Math.min(file.length(), MAX_TEXT_BYTES);
            byte[] buf = new byte[length];
            int read = 0;
            // A read may return fewer bytes than asked, so this loops until the buffer is full or
            // the stream ends early.
            while (read < length) {
                int n = in.read(buf, read, length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // A cut at the byte limit can split a multibyte UTF-8 character; decoding replaces
            // that partial character rather than failing.
            String text = new String(buf, 0, read, StandardCharsets.UTF_8);
            // Compares the file length, not the bytes read, so only files over the limit get the
            // ellipsis line.
            if (file.length() > MAX_TEXT_BYTES) {
                text += "\n……";
            }
            return text;
        } catch (IOException e) {
            // Null makes showFile fall back to the info panel.
            return null;
        }
    }

    /**
     * The name the file is saved and shown under: the given name, else the URL's last path
     * segment, else one made from the id. Path separators are replaced so it stays in the folder.
     * A name without an extension takes the URL's.
     */
    private static String localName(String name, String url, String id) {
        String fromUrl = "";
        if (!TextUtils.isEmpty(url)) {
            String path = url;
            // The query and the fragment are cut off before taking the last path segment: a URL
            // ending in /docs/report.pdf?v=2#p3 gives report.pdf.
            int cut = path.indexOf('?');
            if (cut >= 0) {
                path = path.substring(0, cut);
            }
            cut = path.indexOf('#');
            if (cut >= 0) {
                path = path.substring(0, cut);
            }
            int slash = path.lastIndexOf('/');
            fromUrl = slash >= 0 ? path.substring(slash + 1) : path;
            // A segment holding a colon is dropped rather than used as a name.
            if (fromUrl.contains(":")) {
                fromUrl = "";
            }
        }
        String result = name;
        if (TextUtils.isEmpty(result)) {
            result = fromUrl;
        }
        if (TextUtils.isEmpty(result)) {
            result = TextUtils.isEmpty(id) ? "file" : "file_" + id;
        }
        // Replacing both separators keeps the file directly in the download folder: a given name
        // a/b.txt becomes a_b.txt.
        result = result.replace('/', '_').replace('\\', '_');
        // These two names would point at the folder itself or its parent.
        if (result.equals(".") || result.equals("..")) {
            result = "file";
        }
        // A name with no extension borrows the URL's: contract with a URL ending in c.pdf becomes
        // contract.pdf; a name that already has one keeps it.
        if (extension(result).isEmpty() && !extension(fromUrl).isEmpty()) {
            result = result + "." + extension(fromUrl);
        }
        return result;
    }

    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        // No dot, or a dot at the end as in name., means no extension; otherwise the text after
        // the last dot is lowercased, so Photo.JPG gives jpg.
        if (dot < 0 || dot == name.length() - 1) {
            return "";
        }
        return name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static String mimeType(String name) {
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension(name));
        return mime == null ? "*/*" : mime;
    }

    /**
     * Uses 1024 steps with one decimal, and Locale.ROOT keeps the decimal point a dot: 1536 gives
     * 1.5 KB and 3145728 gives 3.0 MB.
     */
    private static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        } else if (bytes < 1024 * 1024) {
            return String.format(Locale.ROOT, "%.1f KB", bytes / 1024.0);
        }
        return String.format(Locale.ROOT, "%.1f MB", bytes / (1024.0 * 1024.0));
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
