package com.huawei.audiodevicekit.cervicalvertebrae.room.table;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/**
 * Courses and Files
 *
 */
public class CoursesWithFiles {
    /**
     * courses information
     */
    @Embedded
    private DbCoursesListInfo courseInfo;

    /**
     * file information
     */
    @Relation(parentColumn = "_id",
            entityColumn = "RESOURCE_ID"
    )
    private List<CoursesFileInfo> files;

    /**
     * get files
     *
     * @return List
     */
    public List<CoursesFileInfo> getFiles() {
        // Room fills this list with the CoursesFileInfo rows whose RESOURCE_ID equals this
        // course's _id. This class is not an entity, so setting the list does not change the
        // table.
        return files;
    }

    /**
     * get course information
     *
     * @return DbCoursesListInfo
     */
    public DbCoursesListInfo getCourseInfo() {
        // Course columns are mapped straight onto this embedded object, so its _id is the parent
        // key of the relation.
        return courseInfo;
    }

    /**
     * set files
     *
     * @param files files
     */
    public void setFiles(List<CoursesFileInfo> files) {
        this.files = files;
    }

    /**
     * set courses info
     *
     * @param courseInfo resource info
     */
    public void setCourseInfo(DbCoursesListInfo courseInfo) {
        this.courseInfo = courseInfo;
    }
}
