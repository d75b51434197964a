/*
 * Uploads one file as multipart form data to the main addCallRecord endpoint and parses the JSON
 * reply into a MainRecord. The constructor stores the part name and file, execute() fires the
 * asynchronous POST, and the callback ends in either onFails with a message or onSucceed with the
 * record. Both hooks are empty here, so handling the outcome requires overriding them.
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

public class ExportCallRecord implements IExecutor<MainRecord>{
  
  /**
   * Used as the file name of the multipart "file" part; file supplies the content.
   */
  private String filename;
  private File file;
  
  public ExportCallRecord(String filename, File file) {
    this.filename = filename;
    this.file = file;
    
  }
  
  @Override
  public void execute() {
    requestdata();
  }
  
  private void requestdata(){
      // Each timeout is 50 * 60 * 1000 = 3,000,000 ms, or 50 minutes, so a slow upload of a long
      // recording is not aborted by the library's shorter defaults.
      OkHttpUtils.post()
              .url("https://api.recorder.example/main/addCallRecord")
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
                      // Network and parsing errors arrive here and are reduced to the exception's
                      // message, which can be null.
                      onFails(e.getMessage());
                  }
                  
                  @Override
                  public void onResponse(Response response, int id) {
                      // A non-zero code is a server-side refusal; its msg goes to onFails and
                      // nothing is parsed.
                      if (response.getCode() != 0) {
                            onFails(response.getMsg());
                            return;
                        }
                     // Re-serializing data and parsing it as MainRecord maps fields by name; if
                     // data is null the JSON is "null" and onSucceed receives a null record.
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
