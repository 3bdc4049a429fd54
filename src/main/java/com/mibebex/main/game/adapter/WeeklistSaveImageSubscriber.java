/*
 * Receives the result of WeeklistAdapter's image-saving stream and only logs it. On success it
 * logs a fixed message followed by the saved path, and on failure the same kind of message
 * followed by the error text; completion does nothing.
 */
package com.mibebex.main.game.adapter;

import com.orhanobut.logger.Logger;

import rx.Subscriber;

class WeeklistSaveImageSubscriber extends Subscriber<String>
{
    final WeeklistAdapter adapter;
    
    WeeklistSaveImageSubscriber(WeeklistAdapter adapter)
    {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onCompleted()
    {
    }

    @Override
    public void onError(Throwable throwable)
    {
        Logger.d((Object) (new StringBuilder()).append("\u56fe\u7247\u4fdd\u5b58\u5931\u8d25").append(throwable.getMessage()).toString());
    }

    @Override
    public void onNext(String path)
    {
        Logger.d((Object) (new StringBuilder()).append("\u56fe\u7247\u4fdd\u5b58\u6210\u529f").append(path).toString());
    }
}
