package com.zd.common.bean

/**
视频路径
 */
class VideoUrl (var url: String? = null,
                var title: String? = null,
                var videoQuestionsId: String? = null,//视频题库试题id (无则不填)
                var popTime: String? = null,//题目插入时间
                var courseId: String? = null, //课程id
                var catalogId: String? = null,//课时id
                var resourceId: String? = null,//课程视频Id
                var fileName: String? = null,//文件名
                var fileTimeSpan: String? = null,//文件长度 ms M
) {

}
