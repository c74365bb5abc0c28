/*
 * Renders text as a QR code bitmap and can overlay a centred logo. encodeQrCode checks its input,
 * asks ZXing's QRCodeWriter for a module matrix at the requested square size, and paints it into
 * ARGB pixels. It passes the result to addLogo when a logo is given. createQrCode is the shortcut
 * with no logo and a zero margin.
 */
package com.ixberel.exchange.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixberel.exchange.base.util.LogUtil;

import java.util.Hashtable;

/**
 * 二维码
 */
public class QRCodeUtil {


    /**
     * 在二维码上添加logo图
     *
     * @param qrBitmap
     * @param logoBitmap
     * @param widthPercent 缩放的百分比（不在0到1之间时取0.2）
     */
    public static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBitmap, float widthPercent) {
        LogUtil.log("addLogo===" + widthPercent);
        // With no logo, the QR bitmap itself is returned, not a copy.
        if (logoBitmap == null) {
            return qrBitmap;
        }
        if (widthPercent < 0 || widthPercent > 1) {
            widthPercent = 0.2f;
        }
        int qrCodeWidth = qrBitmap.getWidth();
        int qrCodeHeight = qrBitmap.getHeight();

        int logoWidth = logoBitmap.getWidth();
        int logoHeight = logoBitmap.getHeight();

        // Draws into a new bitmap, so qrBitmap is left unchanged. The canvas is scaled about its
        // centre so that the logo, drawn centred at its own size, ends up widthPercent of the QR
        // width. For example, a 400 px code, a 100 px logo and 0.2 give scale 0.8, so the logo
        // drawn from 150 to 250 lands from 160 to 240, which is 80 px wide.
        Bitmap blankBitmap = Bitmap.createBitmap(qrCodeWidth, qrCodeHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(blankBitmap);
        //drawBitmap(Bitmap bitmap, float left, float top, Paint paint)
        //bitmap 将要画的图片 left, top：图片左上角的坐标
        canvas.drawBitmap(qrBitmap, 0, 0, null);
        //Canvas.scale(float widthPercent,float heightPercent,float centerX,float centerY)
        //widthPercent 横向缩放的百分比
        //heightPercent, 纵向缩放的百分比,
        //centerX, 缩放的横向中心点
        //centerY 缩放的纵向中心点
        canvas.scale(qrCodeWidth * widthPercent / logoWidth, qrCodeHeight * widthPercent / logoHeight,
                qrCodeWidth / 2, qrCodeHeight / 2);
        //left - width / 2,
        //top - height / 2
        //以图片的中心点为中心绘制
        canvas.drawBitmap(logoBitmap, qrCodeWidth / 2 - logoWidth / 2, qrCodeHeight / 2 - logoHeight / 2, null);
        return blankBitmap;
    }


    /**
     * 生成二维码
     *
     * @param size         二维码图片大小
     * @param content      二维码的内容
     */
    public static Bitmap createQrCode(int size, String content) {
        // A margin of "0" drops the quiet zone around the code, and no logo is added.
        Bitmap bitmap = encodeQrCode(content, size, "0",
                null, 0.0f);
        return bitmap;
    }

    /**
     * 生成二维码图片
     *
     * @param contents
     * @param desiredWidth
     * @param corrention
     * @param logoBm        将logo进行缩放，放到二维码里面
     * @param logoPercent   logo所占的比例
     */
    public static Bitmap encodeQrCode(String contents, int desiredWidth,
                                      String corrention, Bitmap logoBm, float logoPercent) {
        // Null or empty contents, or a width of zero or less, give null instead of a bitmap.
        if (TextUtils.isEmpty(contents)) {
            return null;
        }
        if (desiredWidth <= 0) {
            return null;
        }
        try {
            // The character set hint makes ZXing encode the contents as UTF-8.
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            String charset = "UTF-8";
            if (!TextUtils.isEmpty(charset)) {
                hints.put(EncodeHintType.CHARACTER_SET, charset);
            }
            //容错率 L(7%) M(15%) Q(25%) H(30%)
            String errorCorrection = "H";
            if (!TextUtils.isEmpty(errorCorrection)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, "M");
            }
            //白边大小 h 取值0,1,2,3,4
            if (!TextUtils.isEmpty(corrention)) {
                // The margin comes from the corrention argument; null or empty leaves ZXing's
                // default.
                hints.put(EncodeHintType.MARGIN, corrention);
            }
            BitMatrix matrix = null;
            matrix = new QRCodeWriter().encode(contents,
                    BarcodeFormat.QR_CODE, desiredWidth, desiredWidth,
                    hints);
            int width = desiredWidth;
            int height = desiredWidth;
            // Row-major pixel buffer, where pixel (x, y) sits at y * width + x; for example, (3,
            // 2) is at 2 * width + 3.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // bitMatrix.get(x,y) 方法返回true是黑色色块，false是白色色块
                    if (matrix.get(x, y)) {
                        //黑色色块
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        //白色色块
                        pixels[y * width + x] = 0xffffffff;
                    }

                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            // Copies the pixels in with stride width, filling the whole bitmap from the top-left
            // corner.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (logoBm != null) {
                // Inside addLogo, a logoPercent outside 0 to 1 is replaced by 0.2.
                bitmap = addLogo(bitmap, logoBm, logoPercent);
            }
            return bitmap;
        } catch (WriterException e) {
            // An encoding failure is printed and the method returns null.
            e.printStackTrace();
        }
        return null;
    }
}
