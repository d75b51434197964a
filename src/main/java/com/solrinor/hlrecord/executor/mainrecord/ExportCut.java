/*
 * Uploads one file as multipart form data to the main addCut endpoint and converts the JSON reply
 * into a MainRecord. The constructor keeps the part name and file, execute() starts the
 * asynchronous POST, and the callback finishes in onFails with a message or onSucceed with the
 * parsed record. Both hooks do nothing here, so callers must override them to see the outcome.
 */
package com.solrinor.hlrecord.executor.mainrecord;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.MainRecord;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.IExecutor;
import com.solrinor.hlrecord.util.http.JsonCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

import okhttp3.Call;

public class ExportCut implements IExecutor<MainRecord>{
  
  /**
   * Becomes the file name of the multipart "file" part; file holds the uploaded bytes.
   */
  private String filename;
  private File file;
  
  public ExportCut(String filename, File file) {
    this.filename = filename;
    this.file = file;
    
  }
  
  @Override
  public void execute() {
    requestdata();
  }
  
  private void requestdata(){
      // 50 * 60 * 1000 = 3,000,000 ms gives 50 minutes for connecting, reading and writing each,
      // far above the library's defaults, so large files can finish.
      OkHttpUtils.post()
              .url("https://api.recorder.example/main/addCut")
              .addFile("file", filename, file)
              .addHeader("username", SharedPreferencesUtil.getString("username",""))
              .addHeader("Auth_Token",
                      SharedPreferencesUtil.getString("token",""))
              .build()
              .connTimeOut(50 * 60 * 1000)
              .readTimeOut(50 * 60 * 1000)
              .writeTimeOut(50 * 60 * 1000)
              .execute(new JsonCallback<Response>(Response.class) {
                  @Override
                  public void onError(Call call, Exception e, int id) {
                      // Only the exception's message is passed on, and it may be null.
                      onFails(e.getMessage());
                  }
                  
                  @Override
                  public void onResponse(Response response, int id) {
                      // A non-zero code short-circuits to onFails with the server's msg.
                      if (response.getCode() != 0) {
                            onFails(response.getMsg());
                            return;
                        }
                     // data goes through JSON once more so Gson can bind it to MainRecord by field
                     // name; null data parses to a null record that onSucceed still receives.
                     String json = "" + new Gson().toJson(response.getData());
                     MainRecord dataEntity = new Gson().fromJson(json, MainRecord.class);
                     onSucceed(dataEntity);
                  }
              });
  }
  
  @Override
  public void onFails(String msg) {
    
  }
  
  @Override
  public void onSucceed(MainRecord data) {
    
  }
  
}
