package com.ixberel.exchange.netWork.shortNetWork.uploadfile;

/**
 * 文件上传中进度监听类
 */
public interface ProgressRequestListener {
}
