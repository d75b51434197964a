/*
 * Uploads one file as multipart form data to the main addImport endpoint and turns the JSON reply
 * into a MainRecord. The constructor stores the part name and file, execute() starts the
 * asynchronous request, and the callback routes either to onFails with a message or to onSucceed
 * with the parsed record. Both result hooks are empty here, so any use of the outcome has to come
 * from overriding them.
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

public class AddImport implements IExecutor<MainRecord>{
  
  /**
   * Sent as the file name of the multipart "file" part; the bytes come from file.
   */
  private String filename;
  private File file;
  
  public AddImport(String filename, File file) {
    this.filename = filename;
    this.file = file;
  }
  
  @Override
  public void execute() {
    requestdata();
  }
  
  private void requestdata(){
      // Connect, read and write timeouts are each 50 * 60 * 1000 = 3,000,000 ms, that is 50
      // minutes, so a long upload is not cut off by the library's much shorter defaults.
      OkHttpUtils.post()
              .url("https://api.recorder.example/main/addImport")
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
                      // A transport error reaches the caller only as the exception's message,
                      // which may be null.
                      onFails(e.getMessage());
                  }
                  
                  @Override
                  public void onResponse(Response response, int id) {
                      // A non-zero code means the server refused the import; its msg is forwarded
                      // and no record is built.
                      if (response.getCode() != 0) {
                            onFails(response.getMsg());
                            return;
                        }
                     // data is serialized back to JSON and parsed as MainRecord, matching fields
                     // by name; null data becomes "null", which parses to a null record that still
                     // reaches onSucceed.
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
