# Sourced by .ci/run and start: starts the backend stand-in in the background, waits until it
# answers on ports 443 and 80, and stops it when the calling shell exits.
mkdir -p target
java stubs/backend/Backend.java > target/backend.log 2>&1 &
backend_pid=$!
trap 'kill $backend_pid 2>/dev/null || true' EXIT
for _ in $(seq 1 120); do
  if (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null && (exec 3<>/dev/tcp/127.0.0.1/80) 2>/dev/null; then break; fi
  kill -0 $backend_pid 2>/dev/null || { cat target/backend.log; exit 1; }
  sleep 0.5
done
