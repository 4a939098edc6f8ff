// Stands in for the forum server's threads (outside code; the server is remote): the threads it
// holds, in the order they were posted, each with its forum, title and posts.
package com.baidu.tiebasdk.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ForumThread {
    public static final LinkedHashMap<String, ForumThread> all = new LinkedHashMap<String, ForumThread>();
    public final String id;
    public final String forum;
    public final String title;
    public final ArrayList<PostData> posts = new ArrayList<PostData>();

    public ForumThread(String id, String forum, String title) {
        this.id = id;
        this.forum = forum;
        this.title = title;
    }

    /** Puts a thread on the server. */
    public static ForumThread post(String id, String forum, String title) {
        ForumThread thread = new ForumThread(id, forum, title);
        all.put(id, thread);
        return thread;
    }

    /** The thread's post of that id, or null. */
    public PostData find(String postId) {
        for (PostData post : posts)
            if (post.getId().equals(postId))
                return post;
        return null;
    }

    /** The forum's threads, newest first. */
    public static ArrayList<ForumThread> inForum(String forum) {
        ArrayList<ForumThread> list = new ArrayList<ForumThread>();
        for (ForumThread thread : all.values())
            if (thread.forum.equals(forum))
                list.add(0, thread);
        return list;
    }
}
