package baselibrary.net;

/*
网络封装类
 */
public class BaseModel<T> extends AppRetrofit<T> {

}
