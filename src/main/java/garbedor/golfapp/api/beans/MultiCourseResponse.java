/*
 * Gson target: the key course guides fills courses, while the key courses fills courseInfoList.
 */
package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MultiCourseResponse {

    @SerializedName("course guides")
    public List<Course> courses;
    @SerializedName("courses")
    public List<CourseInfo> courseInfoList;

}
