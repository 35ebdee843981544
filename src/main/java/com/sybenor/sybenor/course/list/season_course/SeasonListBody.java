/*
 * Extends the list response with a more-link URL and a has-more flag, which fetchSeasonList copies
 * onto the season tab.
 */
package com.sybenor.sybenor.course.list.season_course;

import com.sybenor.sybenor.request.body.ListRespBody;

public class SeasonListBody extends ListRespBody {
    public String url;
    public boolean hasMore;
}
