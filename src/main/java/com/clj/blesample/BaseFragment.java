/*
 * Base fragment that inflates getLayoutId(), binds ButterKnife, then runs initView and initData,
 * and calls onReVisible/onReUnVisible on ViewPager visibility changes. It is registered on the
 * default EventBus only between onStart and onStop. While it is stopped, the inner MissedEvents
 * object stands in as a subscriber and queues plain events and the answers keepsAnswer accepts. On
 * restart those queued events are replayed to this fragment alone. The taken map records the
 * sticky events present at onStop, and onStart hides the unchanged ones from EventBus while
 * re-registering, so only sticky events that changed while stopped are replayed.
 */
package com.clj.blesample;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * Fragment 基类：mContext、EventBus 注册（onStart 到 onStop）、按 getLayoutId() 建视图并 ButterKnife 绑定，
 * 再调 initView / initData；在 ViewPager 中重新可见 / 不可见时调 onReVisible / onReUnVisible。
 * 被别的页面盖住（onStop）时不收事件：那时的粘性消息和应答是给上面的页面的；别的页面发回来的普通消息和它自己请求的应答（keepsAnswer）先记下，回到前台（onStart）再交给它。
 * 回到前台重新注册时，停止前已收过、还是同一个的粘性消息不再补发；停止期间新发的照常补发
 */
public class BaseFragment extends Fragment {
    protected Context mContext;
    protected View mRootView;
    private final MissedEvents missed = new MissedEvents();
    /** 停止时还在的粘性消息（已交给过它的） */
    private final Map<Class<?>, Object> taken = new HashMap<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getLayoutId defaults to 0, so a subclass must return a real layout or inflation fails.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, mRootView);
        initView(mRootView);
        initData();
        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        BaseActivity.unregister(missed);
        // EventBus 注册时补发所有粘性消息：先拿开已收过的，注册后放回
        Map<Class<?>, Object> sticky = stickyEvents();
        // EventBus itself synchronizes on this same map when posting sticky events. Holding the
        // lock keeps a postSticky from slipping in between hiding, registering and restoring.
        synchronized (sticky) {
            // held keeps only the taken entries whose key and value are still equal in the live
            // map. For example, taken {A=a1, B=b1} and sticky {A=a1, B=b2} give held {A=a1}.
            // Register then replays only b2, and a1 is put back afterwards.
            Map<Class<?>, Object> held = new HashMap<>(taken);
            held.entrySet().retainAll(sticky.entrySet());
            sticky.entrySet().removeAll(held.entrySet());
            BaseActivity.register(this);
            for (Map.Entry<Class<?>, Object> e : held.entrySet()) {
                // putIfAbsent keeps any event for the same class stored during registration
                // instead of overwriting it with the older one.
                sticky.putIfAbsent(e.getKey(), e.getValue());
            }
        }
        taken.clear();
        // Queued events are replayed after registration, on the calling thread.
        missed.deliverTo(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // A fragment without @Subscribe methods never registered, so it also never queues anything
        // or records sticky state.
        if (EventBus.getDefault().isRegistered(this)) {
            BaseActivity.unregister(this);
            BaseActivity.register(missed);
            // This snapshots the live map at stop time. These are the sticky events the fragment
            // has already seen, whether replayed at registration or posted while it was
            // registered.
            taken.putAll(stickyEvents());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseActivity.unregister(missed);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before onCreateView, and then neither callback fires. So
        // onReVisible never sees a missing root view.
        if (getView() == null) {
            return;
        }
        if (isVisibleToUser) {
            onReVisible();
        } else {
            onReUnVisible();
        }
    }

    protected int getLayoutId() {
        return 0;
    }

    /** 停止时来的应答是不是它自己请求的、要留到回到前台再处理的 */
    protected boolean keepsAnswer(HttpRes res) {
        // With the default false, every HttpRes arriving while stopped is dropped. Subclasses
        // override it to keep answers to their own request.
        return false;
    }

    protected void initView(View view) {
    }

    protected void initData() {
    }

    protected void onReVisible() {
    }

    protected void onReUnVisible() {
    }

    @SuppressWarnings("unchecked")
    private static Map<Class<?>, Object> stickyEvents() {
        try {
            Field field = EventBus.class.getDeclaredField("stickyEvents");
            field.setAccessible(true);
            return (Map<Class<?>, Object>) field.get(EventBus.getDefault());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    public void startActivity(String param1, Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtra("param1", param1);
        startActivity(intent);
    }

    /** 停止期间别的页面发来的普通消息（不是粘性的，也不是应答），和它自己请求的应答 */
    public class MissedEvents {
        /**
         * Events queued while stopped, in arrival order. The list is emptied by deliverTo.
         */
        private final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onEvent(Object event) {
            // remove(key, value) deletes only when the map holds an equal event for that class. A
            // sticky event re-posted while stopped is therefore no longer held back and gets
            // replayed in onStart.
            taken.remove(event.getClass(), event); // 停止期间又发的粘性消息，回来时照常补发
            // An HttpRes is kept only if keepsAnswer accepts it. Any other event is kept unless it
            // is, by identity, the current sticky event of its class, because sticky events are
            // replayed by registration instead and would otherwise arrive twice.
            if (event instanceof HttpRes ? keepsAnswer((HttpRes) event) : EventBus.getDefault().getStickyEvent(event.getClass()) != event) {
                events.add(event);
            }
        }

        /** 只交给这一个订阅者 */
        void deliverTo(Object subscriber) {
            if (events.isEmpty()) {
                return;
            }
            // A private EventBus instance delivers to this one subscriber only, so the replay
            // reaches no other page. Its @Subscribe thread modes apply as usual.
            EventBus own = EventBus.builder().build();
            own.register(subscriber);
            for (Object event : events) {
                own.post(event);
            }
            own.unregister(subscriber);
            // Clearing after the replay means each queued event is delivered once.
            events.clear();
        }
    }
}
