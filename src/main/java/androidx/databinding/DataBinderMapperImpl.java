package androidx.databinding;

/**
 * The app's merged data-binding mapper (the class the data-binding compiler generates for an app
 * module): it adds the mapper of the news module, whose layouts carry the data-binding tags.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper("com.weather.free.forecast.dailyweather.news"); // MergedDataBinderMapper appends ".DataBinderMapperImpl"
        addMapper(new com.weather.free.forecast.dailyweather.DataBinderMapperImpl());
    }
}
